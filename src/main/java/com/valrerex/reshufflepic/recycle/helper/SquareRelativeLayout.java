package com.valrerex.reshufflepic.recycle.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Keeps itself square by passing the width spec as the height spec. Any height from layout params
 * or children is ignored.
 */
public class SquareRelativeLayout extends RelativeLayout
{
    public SquareRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    // Measures with the width spec for both dimensions so the layout stays square
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
