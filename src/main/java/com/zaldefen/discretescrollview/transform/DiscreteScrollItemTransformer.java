/*
 * Declares one callback taking an item view and its float position.
 */
package com.zaldefen.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    void transformItem(View view, float position);
}
