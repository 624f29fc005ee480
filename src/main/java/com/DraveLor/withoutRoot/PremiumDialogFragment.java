package com.DraveLor.withoutRoot;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

// thanks the user for buying the premium version
public class PremiumDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.premium_title)
                .setMessage(R.string.premium_text).setPositiveButton(R.string.ok, null).create();
    }
}
