// Stand-in for TouchImageView, which no registry this build uses serves (JitPack only): a plain image view.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
