/*
 * Inflates the About layout once and keeps its root plus six text views found by id, so the
 * activity reads them as fields instead of repeating lookups.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import free.tube.premium.videoder.R;

public final class ActivityAboutBinding {

    private final View rootView;

    public final TextView appVersion;
    public final TextView menuCheckUpdate;
    public final TextView menuRateUs;
    public final TextView menuFeedback;
    public final TextView menuTos;
    public final TextView menuPrivacy;

    /**
     * findViewById yields null for an id that is missing from this layout, leaving that field
     * null.
     */
    private ActivityAboutBinding(View rootView) {
        this.rootView = rootView;
        this.appVersion = rootView.findViewById(R.id.app_version);
        this.menuCheckUpdate = rootView.findViewById(R.id.menu_check_update);
        this.menuRateUs = rootView.findViewById(R.id.menu_rate_us);
        this.menuFeedback = rootView.findViewById(R.id.menu_feedback);
        this.menuTos = rootView.findViewById(R.id.menu_tos);
        this.menuPrivacy = rootView.findViewById(R.id.menu_privacy);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attach, so the caller must hand getRoot() to setContentView,
        // and the root's layout_ attributes have no parent to apply them.
        return new ActivityAboutBinding(inflater.inflate(R.layout.activity_about, null, false));
    }
}
