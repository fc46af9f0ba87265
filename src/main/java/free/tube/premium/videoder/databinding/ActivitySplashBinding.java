/*
 * Inflates the splash layout unattached and exposes its root and the version text view found by
 * id; the caller attaches getRoot().
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import free.tube.premium.videoder.R;

public final class ActivitySplashBinding {

    private final View rootView;

    public final TextView version;

    private ActivitySplashBinding(View rootView) {
        this.rootView = rootView;
        // This is null if the layout lacks the id.
        this.version = rootView.findViewById(R.id.version);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
    }
}
