/*
 * Stand-in for DToast (com.dovar.dtoast), which no registry here serves: written from this app's
 * calls. A toast over Android's own Toast.
 */
package com.dovar.dtoast.inner;

import android.view.View;

public interface IToast {

    IToast setView(View view);

    IToast setGravity(int gravity, int xOffset, int yOffset);

    View getView();

    void show();
}
