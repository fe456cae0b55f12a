package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for QRCodeScan's CaptureActivity (JitPack only). There is no camera scanner: the code is
 * entered in a text field, and confirming returns it as RESULT_OK with the extra "result", the way
 * the real scanner returns a decoded code.
 */
public class CaptureActivity extends Activity {

    private EditText codeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        codeInput = new EditText(this);
        codeInput.setSingleLine(true);
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> onCodeScanned(codeInput.getText().toString().trim()));
        layout.addView(codeInput);
        layout.addView(confirm);
        setContentView(layout);
    }

    void onCodeScanned(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("result", code);
        setResult(RESULT_OK, data);
        finish();
    }
}
