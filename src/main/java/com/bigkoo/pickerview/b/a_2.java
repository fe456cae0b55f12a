/*
 * Chainable builder for a picker config. The constructor creates a c.a_2 with pickerAction 1,
 * which selects the options layout, and stores the context and listener in it. Each setter writes
 * into that one config object and returns this. a() then passes the config to a new h.
 */
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.d_2;
import com.bigkoo.pickerview.f.h;

public class a_2 {

    private com.bigkoo.pickerview.c.a_2 a;

    public a_2(Context context, d_2 listener) {
        this.a = new com.bigkoo.pickerview.c.a_2(1);
        this.a.w = context;
        this.a.a = listener;
    }

    public a_2 a(int option1) {
        this.a.g = option1;
        return this;
    }

    public a_2 a(int option1, int option2) {
        this.a.g = option1;
        this.a.h = option2;
        return this;
    }

    public a_2 a(int option1, int option2, int option3) {
        this.a.g = option1;
        this.a.h = option2;
        this.a.i = option3;
        return this;
    }

    public a_2 a(String label) {
        this.a.z = label;
        return this;
    }

    public a_2 a(boolean linkageOption1, boolean linkageOption2, boolean linkageOption3) {
        this.a.m = linkageOption1;
        this.a.n = linkageOption2;
        this.a.o = linkageOption3;
        return this;
    }

    /**
     * Each call builds a new h over the same config object that the setters wrote into.
     */
    public <T> h<T> a() {
        return new h<>(this.a);
    }
}
