/*
 * A fixed-length code entry field that hides its real text and paints each typed character centred
 * in its own box above an underline. onSizeChanged divides the width into maxLength boxes
 * separated by spacing. The text watcher trims any input beyond maxLength and copies the text into
 * inputBuffer. It also shifts the left padding so the invisible cursor follows the next empty box.
 * When the last character arrives, it reports the code, hides the keyboard and clears focus.
 * onDraw paints from inputBuffer, boxWidth and height.
 */
package com.dorratec.dj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dorratec.dj.R;

public class VerifyEditText extends AppCompatEditText {

    private final StringBuffer inputBuffer = new StringBuffer();

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The buffer is rebuilt from the full text on every change, so deletions and pastes
            // are mirrored as well.
            inputBuffer.delete(0, inputBuffer.length());
            if (!TextUtils.isEmpty(s.toString())) {
                if (s.toString().length() > maxLength) {
                    // Deleting the overflow fires afterTextChanged again with the trimmed text,
                    // and that second call fills the buffer and sets the padding.
                    s.delete(maxLength, s.length());
                    return;
                } else {
                    inputBuffer.append(s);
                    // Completion is handled only when a listener is set; without one, the keyboard
                    // stays open and focus is kept.
                    if (s.toString().length() == maxLength && inputCompleteListener != null) {
                        inputCompleteListener.onInputComplete(inputBuffer.toString());
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindowToken(), 0);
                        clearFocus();
                    }
                }
            }

            int realPaddingLeft;
            if (inputBuffer.length() < maxLength) {
                // This moves the cursor to the centre of the next empty box. For example, with
                // boxWidth 100, spacing 30 and two characters, the result is 130*2+50 = 310, minus
                // the width of the typed text in the edit text's own paint, which the cursor
                // already follows.
                realPaddingLeft = (int) ((spacing + boxWidth) * inputBuffer.length() + boxWidth / 2 - getPaint().measureText(!TextUtils.isEmpty(inputBuffer.toString()) ? inputBuffer.toString() : ""));
            } else {
                // When every box is filled, the target is the last box rather than past it, offset
                // by half the width of the second-to-last character in the drawing paint.
                realPaddingLeft = (int) ((spacing + boxWidth) * (inputBuffer.length() - 1) + textPaint.measureText(inputBuffer.substring(inputBuffer.length() - 2, inputBuffer.length() - 1)) / 2 + boxWidth / 2 - getPaint().measureText(!TextUtils.isEmpty(inputBuffer.toString()) ? inputBuffer.toString() : ""));
            }

            setPadding(realPaddingLeft, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    };

    /**
     * Optional; it receives the code once the last box is filled.
     */
    private InputCompleteListener inputCompleteListener;

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    private int boxWidth;
    private final int maxLength;
    private final int spacing;
    private final int lineColor;
    private final int textColor;

    private Paint linePaint;
    private Paint textPaint;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyEditText, defStyleAttr, 0);
        // Attributes are read by index within the VerifyEditText styleable. The defaults are 6
        // boxes, a spacing of 30 and the gray colours.
        maxLength = typedArray.getInt(3, 6);
        spacing = typedArray.getInt(0, 30);
        lineColor = typedArray.getColor(1, resolveColor(R.color.gray));
        textColor = typedArray.getColor(2, resolveColor(R.color.gray_text));
        typedArray.recycle();
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        setBackground(null);
        setMaxLines(1);
        setLines(1);

        setOnTouchListener((view, event) -> handleTouch(view, event));
        // The real text is made transparent, and onDraw paints the characters with textPaint
        // instead.
        setTextColor(resolveColor(android.R.color.transparent));

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3);

        textPaint = new Paint();
        textPaint.setTextSize(spToPx(26));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            textPaint.setTypeface(getResources().getFont(R.font.zy_font));

        addTextChangedListener(textWatcher);
    }

    /**
     * Every touch is consumed, so default cursor placement and selection never happen. A press
     * only focuses the field and opens the keyboard.
     */
    public boolean handleTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, 0);
        }
        return true;
    }

    public int resolveColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public int spToPx(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 26 sp at a scale
        // of 2.0 gives 52.
        return (int) (spValue * fontScale + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maxLength <= 0)
            return;
        // 画文字
        int startX = 0;
        for (int index = 0; index < maxLength; index++) {
            String text = String.valueOf(inputBuffer != null && inputBuffer.length() > index ? inputBuffer.charAt(index) : "");
            // Each character is centred horizontally in its box, and unfilled boxes draw an empty
            // string.
            float x = startX + (boxWidth / 2f) - (textPaint.measureText(text) / 2);
            // The baseline drops half the text size below mid-height, which roughly centres the
            // glyphs vertically.
            float y = (height / 2f) + (textPaint.getTextSize() / 2f);
            canvas.drawText(text, x, y, textPaint);
            startX += boxWidth + spacing;
        }

        // 画横线
        startX = 0;
        for (int index = 0; index < maxLength; index++) {
            // Each underline spans exactly its box, ending at boxWidth*(index+1)+spacing*index,
            // and sits 3 px above the bottom to match the stroke width.
            canvas.drawLine(startX, height - 3, boxWidth * (index + 1) + (spacing * index), height - 3, linePaint);
            startX += boxWidth + spacing;
        }
    }

    /**
     * Set in onSizeChanged; onDraw uses it for the text baseline and underline position.
     */
    private int height;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        // The boxes share the width left after maxLength-1 gaps. For example, a width of 700 with
        // 6 boxes and spacing 30 gives (700-150)/6 = 91.
        boxWidth = (w - (maxLength - 1) * spacing) / maxLength;
        // The starting padding puts the cursor at the centre of the first box until text arrives.
        setPadding(boxWidth / 2, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    /**
     * Called with the full code as soon as exactly maxLength characters are present.
     */
    public interface InputCompleteListener {
        void onInputComplete(String code);
    }

}
