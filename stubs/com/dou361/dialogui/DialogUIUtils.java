// Stand-in for com.dou361.dialogui.DialogUIUtils (DialogUI, a jcenter AAR not on Maven Central): the date
// picker. The dialog opens on the given date (ms), and its confirm button hands the picked date to the
// listener as yyyy-MM-dd with the caller's tag.
package com.dou361.dialogui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.Window;
import android.widget.DatePicker;

import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;

import java.util.Calendar;
import java.util.Locale;

public class DialogUIUtils {
    private DialogUIUtils() {
    }

    public static BuildBean showDatePick(Context context, int gravity, String title, long date, int dateType,
                                         final int tag, final DialogUIDateTimeSaveListener listener) {
        Calendar calendar = Calendar.getInstance();
        if (date > 0) {
            calendar.setTimeInMillis(date);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (listener != null) {
                    listener.onSaveSelectedDate(tag,
                            String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
        return new BuildBean(dialog);
    }
}
