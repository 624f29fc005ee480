// Stand-in for the support library's AlertDialog.Builder (under the obfuscated name the code imports),
// handing on to the framework's android.app.AlertDialog.Builder.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class af {
    private final AlertDialog.Builder builder;

    public af(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** setTitle */
    public af a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    /** setPositiveButton */
    public af a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** setNegativeButton */
    public af b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** show */
    public AlertDialog c() {
        return builder.show();
    }
}
