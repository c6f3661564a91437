/* Stand-in for the floating action button library, which no reachable registry serves: a text button. */
package com.robertlevonyan.views.customfloatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FloatingActionButton extends Button {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
