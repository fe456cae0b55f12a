// Stand-in for com.dou361.dialogui.listener.DialogUIDateTimeSaveListener (DialogUI, a jcenter AAR not on
// Maven Central): receives the date picked in DialogUIUtils.showDatePick, with the caller's tag.
package com.dou361.dialogui.listener;

public abstract class DialogUIDateTimeSaveListener {
    public abstract void onSaveSelectedDate(int tag, String selectedDate);
}
