/*
 * Base type for the invite-screen binding: it holds the InvitingViewModel and keeps the QR-code,
 * avatar and name views passed to its constructor as public fields.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.invite.InvitingViewModel;

public abstract class InvitingBinding extends ViewDataBinding {
    public InvitingViewModel viewModel;
    public final ImageView shareQrCode;
    public final ImageView avatarView;
    public final TextView nameText;

    public InvitingBinding(Object _bindingComponent, View root, int localFieldCount, ImageView shareQrCode, TextView title1, TextView title2, ImageView avatarView, TextView nameText) {
        super(_bindingComponent, root, localFieldCount);
        this.shareQrCode = shareQrCode;
        this.avatarView = avatarView;
        this.nameText = nameText;
    }
}
