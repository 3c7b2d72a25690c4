// Stand-in for SplitEditText (com.king.view.splitedittext, not served by Maven Central): a code field drawn as one box per character.
package com.king.view.splitedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText limited to {@code android:maxLength} characters (6 when unset), drawn as that many
 * boxes with one character each. The listener gets the text once all boxes are filled.
 */
public class SplitEditText extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final int boxCount;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnTextInputListener onTextInputListener;

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boxCount = attrs == null ? 6 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxCount)});
        setBackground(null);
        setCursorVisible(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextInputListener != null && s.length() == boxCount) {
                    onTextInputListener.onTextInputCompleted(s.toString());
                }
            }
        });
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        onTextInputListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        // Boxes stay put however far the EditText would scroll its text.
        canvas.translate(getScrollX(), getScrollY());
        float density = getResources().getDisplayMetrics().density;
        float gap = 8 * density;
        float left = getPaddingLeft();
        float top = getPaddingTop() + boxPaint.getStrokeWidth();
        float bottom = getHeight() - getPaddingBottom() - boxPaint.getStrokeWidth();
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (boxCount - 1)) / boxCount;
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < boxCount; i++) {
            float boxLeft = left + i * (width + gap);
            box.set(boxLeft, top, boxLeft + width, bottom);
            // The box to be filled next shows in the text colour, the others in the hint colour.
            boxPaint.setColor(i == text.length() && isFocused() ? getCurrentTextColor() : getCurrentHintTextColor());
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            if (i < text.length()) {
                float baseline = box.centerY() - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(text, i, i + 1, box.centerX(), baseline, textPaint);
            }
        }
    }

    /** Called with the whole text when the last box is filled. */
    public interface OnTextInputListener {
        void onTextInputCompleted(String text);
    }
}
