/*
 * Connects a MainActivity to its views. The constructor looks up seven views under a root and
 * stores them in the activity's fields. It then finds eleven drawer menu views and gives each one
 * a click listener that calls a single activity method. Each clicked view is also kept in a field
 * of its own so that unbind can detach its listener later. unbind reverses all of this and throws
 * if it is called a second time.
 */
package free.tube.premium.videoder.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, and a null value here is what marks the binding
   * as already cleared.
   */
  private MainActivity target;

  /**
   * Each view field like this one holds one menu view that gets a listener in the constructor, and
   * is kept only so that unbind can remove that listener.
   */
  private View view7f0a0217;

  private View view7f0a0209;

  private View view7f0a0207;

  private View view7f0a0218;

  private View view7f0a0212;

  private View view7f0a021a;

  private View view7f0a021b;

  private View view7f0a0206;

  private View view7f0a0215;

  private View view7f0a0216;

  private View view7f0a0204;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the quoted field or method when the
    // view is absent, or when the typed form finds a view of the wrong class. Construction then
    // fails instead of leaving a null field.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
    target.signInIcon = Utils.findRequiredViewAsType(source, R.id.sign_in_icon, "field 'signInIcon'", RelativeLayout.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    // headerView is bound as a plain View, so no type check is made for it.
    target.headerView = Utils.findRequiredView(source, R.id.header_view, "field 'headerView'");
    // From here each menu row follows one pattern: find it, remember it in its own field, and
    // attach a listener whose doClick forwards to a MainActivity method.
    view = Utils.findRequiredView(source, R.id.menu_sign_in, "method 'onMenuSignIn'");
    view7f0a0217 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_home, "method 'onMenuHome'");
    view7f0a0209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_explore, "method 'onMenuExplore'");
    view7f0a0207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuExplore();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_subscription, "method 'onMenuSubscription'");
    view7f0a0218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSubscription();
      }
    });
    // The playlist row forwards to onSavedPlaylist and the downloads row below forwards to
    // onActionDownloads, not to methods named after their rows.
    view = Utils.findRequiredView(source, R.id.menu_playlist, "method 'onSavedPlaylist'");
    view7f0a0212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavedPlaylist();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_watch_history, "method 'onWatchHistory'");
    view7f0a021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_watch_later, "method 'onWatchLater'");
    view7f0a021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchLater();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_downloads, "method 'onActionDownloads'");
    view7f0a0206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionDownloads();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_settings, "method 'onMenuSettings'");
    view7f0a0215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_share, "method 'onMenuShare'");
    view7f0a0216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_about, "method 'onMenuAbout'");
    view7f0a0204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuAbout();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so the rest of this method can
    // still reach the activity.
    MainActivity target = this.target;
    // A second unbind throws here because the first one left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.username = null;
    target.userAvatar = null;
    target.userInfo = null;
    target.signInIcon = null;
    target.appVersion = null;
    target.headerView = null;

    // Each listener captures the activity, so clearing it stops a view that outlives this binding
    // from keeping the activity reachable. The listener is cleared before its field is nulled,
    // because that field is the only handle on the view.
    view7f0a0217.setOnClickListener(null);
    view7f0a0217 = null;
    view7f0a0209.setOnClickListener(null);
    view7f0a0209 = null;
    view7f0a0207.setOnClickListener(null);
    view7f0a0207 = null;
    view7f0a0218.setOnClickListener(null);
    view7f0a0218 = null;
    view7f0a0212.setOnClickListener(null);
    view7f0a0212 = null;
    view7f0a021a.setOnClickListener(null);
    view7f0a021a = null;
    view7f0a021b.setOnClickListener(null);
    view7f0a021b = null;
    view7f0a0206.setOnClickListener(null);
    view7f0a0206 = null;
    view7f0a0215.setOnClickListener(null);
    view7f0a0215 = null;
    view7f0a0216.setOnClickListener(null);
    view7f0a0216 = null;
    view7f0a0204.setOnClickListener(null);
    view7f0a0204 = null;
  }
}
