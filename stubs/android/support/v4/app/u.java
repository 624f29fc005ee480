// Stand-in for the Android Support Library's Fragment (android.support.v4.app.Fragment, here under the
// obfuscated name the code imports), handing on to the framework's android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class u extends Fragment {
    @Override
    public void onAttach(Activity activity) {
        a(activity);
    }

    /** onAttach */
    public void a(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        a(bundle);
    }

    /** onCreate */
    public void a(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return a(inflater, container, bundle);
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return super.onCreateView(inflater, container, bundle);
    }

    /** getActivity */
    public final Activity h() {
        return getActivity();
    }
}
