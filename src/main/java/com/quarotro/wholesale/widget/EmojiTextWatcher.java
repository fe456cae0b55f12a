package com.quarotro.wholesale.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/** Puts the text back as it was when an edit brings in an emoji. */
final class EmojiTextWatcher implements TextWatcher {
    final ContainsEmojiEditText editText;

    EmojiTextWatcher(ContainsEmojiEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!editText.editing) {
            editText.previousText = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editText.editing || count < 1) {
            return;
        }
        CharSequence input = s.subSequence(start, start + count);
        if (ContainsEmojiEditText.containsEmoji(input.toString())) {
            // setText fires this watcher again; editing keeps that pass from saving the text.
            editText.editing = true;
            editText.setText(editText.previousText);
            editText.setSelection(editText.getText().length());
            editText.editing = false;
            Toast.makeText(editText.getContext(), "不支持输入表情符号", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
