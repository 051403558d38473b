package app.slideshow;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o0_2;
import androidx.fragment.app.s;
import androidx.fragment.app.w0;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Batches fragment operations into one transaction per update pass. Fragments are tagged by
 * container id and position.
 */
public final class SwitcherPagerAdapter extends u1.a_2 {
   public boolean executingTransaction;
   public androidx.fragment.app.a_2 currentTransaction = null;
   public s currentPrimaryItem = null;
   public final o0_2 fragmentManager;
   public final ArrayList fragments;
   public final ArrayList fragmentTitles;

   public SwitcherPagerAdapter(o0_2 fragmentManager) {
      this.fragmentManager = fragmentManager;
      this.fragments = new ArrayList();
      this.fragmentTitles = new ArrayList();
   }

   @Override
   public final void a(int position, Object object) {
      // Queues removal of the fragment, which fails if it belongs to another manager. It clears
      // the primary item if that item was removed.
      s fragment = (s)object;
      if (this.currentTransaction == null) {
         o0_2 manager = this.fragmentManager;
         this.currentTransaction = new androidx.fragment.app.a_2(manager);
      }

      androidx.fragment.app.a_2 transaction = this.currentTransaction;
      o0_2 attachedManager = fragment.K;
      if (attachedManager != null && attachedManager != transaction.p) {
         throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
      }

      transaction.b(new w0(6, fragment));
      if (fragment.equals(this.currentPrimaryItem)) {
         this.currentPrimaryItem = null;
      }

   }

   // Executes the pending transaction synchronously
   @Override
   public final void b() {
      // Commits the batched ops at once. executingTransaction blocks re-entry. The transaction is
      // dropped afterwards even when it was skipped.
      androidx.fragment.app.a_2 transaction = this.currentTransaction;
      if (transaction != null) {
         if (!this.executingTransaction) {
            try {
               this.executingTransaction = true;
               if (transaction.g) {
                  throw new IllegalStateException("This transaction is already being added to the back stack");
               }

               o0_2 manager = transaction.p;
               // Runs only when manager.p is set and manager.C is false. Otherwise the queued ops
               // are discarded.
               if (manager.p != null && !manager.C) {
                  manager.v(true);
                  transaction.a(manager.E, manager.F);
                  manager.b = true;

                  try {
                     manager.Q(manager.E, manager.F);
                  } finally {
                     // d() runs even if Q throws.
                     manager.d();
                  }

                  manager.d0();
                  if (manager.D) {
                     manager.D = false;
                     manager.Z();
                  }

                  // Removes null values left in manager.c.b.
                  manager.c.b.values().removeAll(Collections.singleton((Object)null));
               }
            } finally {
               this.executingTransaction = false;
            }
         }

         this.currentTransaction = null;
      }
   }

   @Override
   public final int c() {
      return this.fragments.size();
   }

   @Override
   public final void e() {
   }

   @Override
   public final s f(ViewGroup container, int position) {
      androidx.fragment.app.a_2 transaction = this.currentTransaction;
      o0_2 manager = this.fragmentManager;
      if (transaction == null) {
         this.currentTransaction = new androidx.fragment.app.a_2(manager);
      }

      long itemId = position;
      s fragment = manager.A("android:switcher:" + container.getId() + ":" + itemId);
      if (fragment != null) {
         androidx.fragment.app.a_2 current = this.currentTransaction;
         current.b(new w0(7, fragment));
      } else {
         fragment = (s)this.fragments.get(position);
         this.currentTransaction.e(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId, 1);
      }

      // Non-primary fragments get K(false) and L(false), so only the primary one has them true.
      if (fragment != this.currentPrimaryItem) {
         fragment.K(false);
         fragment.L(false);
      }

      return fragment;
   }

   @Override
   public final boolean g(View view, Object object) {
      boolean matches;
      // Matches only when the fragment's X is that exact view.
      if (((s)object).X == view) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   @Override
   public final void h(Parcelable state, ClassLoader loader) {
   }

   @Override
   public final Parcelable i() {
      return null;
   }

   @Override
   public final void j(Object object) {
      s fragment = (s)object;
      s current = this.currentPrimaryItem;
      if (fragment != current) {
         if (current != null) {
            current.K(false);
            this.currentPrimaryItem.L(false);
         }

         fragment.K(true);
         fragment.L(true);
         this.currentPrimaryItem = fragment;
      }

   }

   @Override
   public final void k(ViewGroup container) {
      // The container needs an id because it is part of every fragment tag.
      if (container.getId() == -1) {
         throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
      }
   }

   /**
    * fragments and fragmentTitles grow together, so index i matches in both. c() counts fragments.
    */
   public final void addFragment(FragmentOne fragment, String title) {
      this.fragments.add(fragment);
      this.fragmentTitles.add(title);
   }
}
