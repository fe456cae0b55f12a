/*
 * Mutable settings holder for a picker. Every field is public and is read or written directly by
 * other classes, such as the builder that sets the context, listener, selected indices, label and
 * linkage flags. Defaults are assigned where the fields are declared. Only the layout id t is
 * computed, in the constructor.
 */
package com.bigkoo.pickerview.c;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.d.c_2;
import com.bigkoo.pickerview.d.d_2;
import com.contrarywind.view.WheelView;

public class a_2 {

    public a_2(int pickerAction) {
        // pickerAction 1 chooses R.layout.pickerview_options; any other value, 0 or 2 alike,
        // chooses R.layout.pickerview_time.
        this.t = pickerAction == 1 ? R.layout.pickerview_options : R.layout.pickerview_time;
    }

    /**
     * 上下文对象
     */
    public Context w;

    public ViewGroup u;

    public d_2 a;

    public c_2 b;

    public com.bigkoo.pickerview.d.a_2 c;

    public int j;

    public int k;

    public int l;

    public String d;

    public String e;

    public String f;

    public int g;

    public int h;

    public int i;

    public String z;

    public boolean m = false;

    public boolean n = false;

    public boolean o = false;

    public String x;
    public String y;
    public boolean p = false;
    public boolean N;

    /**
     * Six flags, with the first three true and the last three false by default.
     */
    public boolean[] q = {true, true, true, false, false, false};

    public boolean r = false;

    public boolean s = false;

    public int v = 17;

    public int A = -16417281;

    public int B = -16417281;

    public int C = -16777216;

    public int D = -1;

    public int E = -657931;

    public int F = 17;

    public int G = 18;

    public int H = 18;

    public int L = -1;

    public int I = -5723992;

    public int J = -14013910;

    public int K = -2763307;

    public float M = 1.6F;

    public boolean O = true;

    public Typeface Q = Typeface.MONOSPACE;

    public boolean P = false;

    public WheelView.DividerType R_2 = WheelView.DividerType.FILL;

    /**
     * 布局id
     */
    public int t;
}
