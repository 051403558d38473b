/*
 * Feeds a ViewPager with fragments kept in two parallel lists. Attaching and detaching go through
 * one FragmentTransaction: instantiateItem or destroyItem opens it lazily, and finishUpdate
 * commits it. Each fragment is tagged "android:switcher:<container id>:<position>", so a fragment
 * already registered under that tag is reattached rather than added again. setPrimaryItem keeps at
 * most one fragment with its menu and user-visible hint turned on. No pager state is saved or
 * restored.
 */
package app.slideshow;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class SwitcherPagerAdapter extends PagerAdapter {
   /**
    * True only while finishUpdate runs commitNowAllowingStateLoss; if finishUpdate is entered
    * during that call, the pending transaction is dropped without a second commit.
    */
   public boolean executingTransaction;
   /**
    * Pending transaction shared by instantiateItem and destroyItem; it is null when no page change
    * is waiting.
    */
   public FragmentTransaction currentTransaction = null;
   /**
    * Fragment currently marked primary, or null when none is.
    */
   public Fragment currentPrimaryItem = null;
   public final FragmentManager fragmentManager;
   public final ArrayList fragments;
   public final ArrayList fragmentTitles;

   public SwitcherPagerAdapter(FragmentManager fragmentManager) {
      this.fragmentManager = fragmentManager;
      this.fragments = new ArrayList();
      this.fragmentTitles = new ArrayList();
   }

   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      Fragment fragment = (Fragment)object;
      if (this.currentTransaction == null) {
         FragmentManager manager = this.fragmentManager;
         this.currentTransaction = manager.beginTransaction();
      }

      FragmentTransaction transaction = this.currentTransaction;
      // Detach keeps the fragment in the FragmentManager under its tag, so instantiateItem can
      // find it later and reattach it.
      transaction.detach(fragment);
      // Clearing the reference lets setPrimaryItem turn the fragment's menu and hint back on if
      // the fragment returns.
      if (fragment.equals(this.currentPrimaryItem)) {
         this.currentPrimaryItem = null;
      }

   }

   // Executes the pending transaction synchronously
   @Override
   public final void finishUpdate(ViewGroup container) {
      FragmentTransaction transaction = this.currentTransaction;
      if (transaction != null) {
         if (!this.executingTransaction) {
            try {
               this.executingTransaction = true;
               // Runs the transaction at once, and does not throw if the activity state was
               // already saved.
               transaction.commitNowAllowingStateLoss();
            } finally {
               this.executingTransaction = false;
            }
         }

         // Cleared whether or not a commit ran, so the next update opens a fresh transaction.
         this.currentTransaction = null;
      }
   }

   @Override
   public final int getCount() {
      return this.fragments.size();
   }

   @Override
   public final Fragment instantiateItem(ViewGroup container, int position) {
      FragmentTransaction transaction = this.currentTransaction;
      FragmentManager manager = this.fragmentManager;
      if (transaction == null) {
         this.currentTransaction = manager.beginTransaction();
      }

      // The position doubles as the item id, so position 2 in a container with id 100 gives the
      // tag "android:switcher:100:2".
      long itemId = position;
      Fragment fragment = manager.findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);
      if (fragment != null) {
         FragmentTransaction current = this.currentTransaction;
         current.attach(fragment);
      } else {
         // When no fragment carries the tag, the fragment at the same index in the list is added
         // under it.
         fragment = (Fragment)this.fragments.get(position);
         this.currentTransaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId);
      }

      // Non-primary fragments get no menu and no user-visible hint, so only the primary one has them.
      if (fragment != this.currentPrimaryItem) {
         fragment.setMenuVisibility(false);
         fragment.setUserVisibleHint(false);
      }

      return fragment;
   }

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      boolean matches;
      // Matches only when the fragment's view is that exact view.
      if (((Fragment)object).getView() == view) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   @Override
   public final void restoreState(Parcelable state, ClassLoader loader) {
   }

   @Override
   public final Parcelable saveState() {
      // Nothing is saved, which matches the empty restoreState.
      return null;
   }

   @Override
   public final void setPrimaryItem(ViewGroup container, int position, Object object) {
      Fragment fragment = (Fragment)object;
      Fragment current = this.currentPrimaryItem;
      if (fragment != current) {
         if (current != null) {
            current.setMenuVisibility(false);
            this.currentPrimaryItem.setUserVisibleHint(false);
         }

         fragment.setMenuVisibility(true);
         fragment.setUserVisibleHint(true);
         this.currentPrimaryItem = fragment;
      }

   }

   @Override
   public final void startUpdate(ViewGroup container) {
      // -1 is View.NO_ID; fragment tags are built from the container id, so the pager needs a real
      // one.
      if (container.getId() == -1) {
         throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
      }
   }

   @Override
   public final CharSequence getPageTitle(int position) {
      // ArrayList.get throws IndexOutOfBoundsException for a position outside the titles list.
      return (CharSequence)this.fragmentTitles.get(position);
   }

   /**
    * fragments and fragmentTitles grow together, so index i matches in both. getCount() counts fragments.
    */
   public final void addFragment(Fragment fragment, String title) {
      this.fragments.add(fragment);
      this.fragmentTitles.add(title);
   }
}
