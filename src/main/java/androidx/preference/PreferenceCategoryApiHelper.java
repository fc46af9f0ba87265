/*
 * Builds platform API objects through static factory methods, each handing its arguments straight
 * to one constructor and returning the result; the methods share no state and need no call order.
 */
package androidx.preference;

import android.graphics.Insets;
import android.graphics.Region;
import android.media.session.MediaSessionManager;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Factory methods that construct platform API objects.
 */
public final class PreferenceCategoryApiHelper {
   /**
    * Passes the package name, pid and uid to RemoteUserInfo unchanged, with no checks on the
    * numbers.
    */
   public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(String packageName, int pid, int uid) {
      return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
   }

   /**
    * Returns a builder seeded from the given insets, so callers can change chosen inset types
    * before building a new WindowInsets.
    */
   @NonNull
   public static WindowInsets.Builder newWindowInsetsBuilder(@NonNull WindowInsets insets) {
      return new WindowInsets.Builder(insets);
   }

   @NonNull
   public static WindowInsetsAnimation.Bounds newBounds(@NonNull Insets lowerBound, @NonNull Insets upperBound) {
      // The lower bound is passed first and the upper bound second.
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   @NonNull
   public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, @Nullable Interpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }

   @NonNull
   public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(@NonNull Map<Region, View> targetMap) {
      return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
   }

   /**
    * Does nothing and returns at once.
    */
   public static void noOp() {
   }
}
