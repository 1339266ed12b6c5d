/*
 * Draws a horizontal progress bar as two rounded rectangles with a percentage label. Colours come
 * from styled attributes, with green, white and gray defaults. The corner radius is recomputed
 * from the measured height on each measure pass. setProgress clamps the value to 0–100 and
 * requests a redraw that paints the background, the bar and the text in that order.
 */
package me.dradefen.client.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import me.dradefen.client.R;

public class RoundedRectProgressBar extends View {
    /**
     * One paint is reused for all three draws, so its colour, and for the label its text size, are
     * set again before each draw.
     */
    private Paint mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    private int barColor=Color.GREEN;
    private int textColor=Color.WHITE;
    private int backColor=Color.GRAY;
    private float radius;
    int progress=0;

    public RoundedRectProgressBar(Context context) {
        this(context, null);
    }

    public RoundedRectProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public RoundedRectProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //获取自定义属性的特定方法以便完成控制（利用型参传递来获取）
        TypedArray ta=context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundedRectProgressBar, defStyle, 0);
        // Only attributes actually set in XML or the style are visited; unset ones keep the field
        // defaults.
        int length=ta.getIndexCount();
        for (int i=0;i<length;i++) {
            int attr=ta.getIndex(i);
            switch(attr)
            {
                case R.styleable.RoundedRectProgressBar_barColor:
                    barColor=ta.getColor(attr, Color.GREEN);
                    break;
                case R.styleable.RoundedRectProgressBar_textColor:
                    textColor=ta.getColor(attr, Color.WHITE);
                    break;
                case R.styleable.RoundedRectProgressBar_backColor:
                    backColor=ta.getColor(attr, Color.GRAY);
                    break;
                default:
                    break;
            }
        }
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division happens before widening: a height of 50 gives radius 16, not 16.67.
        radius=getMeasuredHeight()/3;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制进度背景圆角矩形
        mPaint.setColor(backColor);
        mPaint.setStyle(Style.FILL);
        RectF backRectF=new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRoundRect(backRectF, radius, radius, mPaint);
        //绘制进度前景圆角矩形
        mPaint.setColor(barColor);
        mPaint.setStyle(Style.FILL);
        // Bar width scales linearly: width 300 and progress 40 give a right edge at 120.
        RectF barRectF=new RectF(0, 0, getMeasuredWidth()*progress/100f, getMeasuredHeight());
        canvas.drawRoundRect(barRectF, radius, radius, mPaint);
        //绘制文字
        mPaint.setColor(textColor);
        // The label height tracks the bar: a 60-pixel bar gets 50-pixel text.
        mPaint.setTextSize(getMeasuredHeight()/1.2f);
        String text=progress+"%";
        float textWidth=mPaint.measureText(text);
        // Integer arithmetic puts the label's right end 10 pixels left of the bar edge; with width
        // 300, progress 40 and text width 30, x is 120 - 30 - 10 = 80. At low progress x goes
        // negative and the label is cut off at the left.
        float textX=getMeasuredWidth()*progress/100-textWidth-10;
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the glyphs sit centred on half the height.
        float textY=getMeasuredHeight()/2f-(mPaint.getFontMetrics().ascent)/2f-(mPaint.getFontMetrics().descent)/2f;//计算文本位于圆角矩形（居中）y坐标
        canvas.drawText(text, textX, textY, mPaint);
    }

    //View中的setProgress方法在改变属性值是可以直接使用
    public void setProgress(int progress) {
        if (progress>100) {
            this.progress=100;
        }else if (progress<0) {
            this.progress=0;
        }else {
            this.progress = progress;
        }
        // postInvalidate may be called from any thread; the value is clamped first, so onDraw only
        // sees 0 to 100.
        postInvalidate();  			//放置重画事件
    }
}
