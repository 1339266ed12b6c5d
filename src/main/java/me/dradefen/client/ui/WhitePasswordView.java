/*
 * Presents a six-cell masked code entry backed by an EditText in the inflated layout. Every text
 * change first notifies the listener through onInput, then copies the text into texts one
 * character per slot and redraws the cells as asterisks. When the sixth slot holds a character,
 * the EditText's full text goes to onComplete. clearContent blanks the cells, the array and the
 * EditText.
 */
package me.dradefen.client.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import me.dradefen.client.R;

public class WhitePasswordView extends FrameLayout implements TextWatcher {
    TextView tvPassword1, tvPassword2, tvPassword3, tvPassword4, tvPassword5, tvPassword6;
    OnPasswordViewListener onPasswordViewListener;
    EditText edittext;
    /**
     * Slot i mirrors character i of the current text; an empty string means the cell shows
     * nothing.
     */
    String[] texts = {"", "", "", "", "", ""};

    public WhitePasswordView(Context context) {
        this(context, null);
    }

    public WhitePasswordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhitePasswordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same cell and EditText IDs are looked up in this layout, so it must contain all seven
        // views or the listener setup below throws.
        View inflate = inflate(context, R.layout.view_password_white, this);
        tvPassword1 = (TextView) inflate.findViewById(R.id.tv_password_1);
        tvPassword2 = (TextView) inflate.findViewById(R.id.tv_password_2);
        tvPassword3 = (TextView) inflate.findViewById(R.id.tv_password_3);
        tvPassword4 = (TextView) inflate.findViewById(R.id.tv_password_4);
        tvPassword5 = (TextView) inflate.findViewById(R.id.tv_password_5);
        tvPassword6 = (TextView) inflate.findViewById(R.id.tv_password_6);
        edittext = (EditText) inflate.findViewById(R.id.edittext);
        edittext.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // onInput fires before the length check, so the listener hears of every edit, including a
        // rejected paste of more than six characters.
        if (onPasswordViewListener != null) {
            onPasswordViewListener.onInput();
        }
        splitData(charSequence);
    }

    private void splitData(CharSequence charSequence) {
        // A seven-character input shows a toast and returns early, leaving texts and the cells as
        // they were before the change.
        if (charSequence.length() > 6||charSequence.length()<0) {
            Toast.makeText(getContext(),"复制内容有误!",Toast.LENGTH_SHORT).show();
            return;
        }
        // Wiping every slot before copying is what blanks cells after a deletion: shrinking 1234
        // to 123 leaves slot 3 empty.
        clearData();
        char[] chars = charSequence.toString().toCharArray();
        for (int i = 0; i < charSequence.length(); i++) {
            texts[i] = "" + chars[i];
        }
        showCode();
    }

    private void clearData() {
        for (int i = 0; i < texts.length; i++) {
            texts[i] = "";
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public void clearContent(){
        tvPassword6.setText("");
        tvPassword5.setText("");
        tvPassword4.setText("");
        tvPassword3.setText("");
        tvPassword2.setText("");
        tvPassword1.setText("");
        for (int i = 0; i < 6; i++) {
            texts[i]="";
        }
        // Setting empty text re-enters onTextChanged, so onInput fires once more and the cells are
        // blanked a second time.
        edittext.setText("");
    }

    private void showCode() {
        tvPassword1.setText("".equals(texts[0])?"":"*");
        tvPassword2.setText("".equals(texts[1])?"":"*");
        tvPassword3.setText("".equals(texts[2])?"":"*");
        tvPassword4.setText("".equals(texts[3])?"":"*");
        tvPassword5.setText("".equals(texts[4])?"":"*");
        tvPassword6.setText("".equals(texts[5])?"":"*");
        // Only a filled last slot triggers completion; since texts is rebuilt from scratch each
        // time, this means the text is exactly six characters long.
        if (!"".equals(texts[5])) {
            if(onPasswordViewListener!=null){
                onPasswordViewListener.onComplete(edittext.getText().toString());
            }
        }
    }


    public void setOnPasswordViewListener(OnPasswordViewListener onPasswordViewListener) {
        this.onPasswordViewListener = onPasswordViewListener;
    }

    public interface OnPasswordViewListener {
        /**
         * Receives the EditText's text at the moment six characters are present; it may be called
         * again after later edits.
         */
        void onComplete(String password);
        /**
         * Called on every text change, before the cells are updated.
         */
        void onInput();
    }
}
