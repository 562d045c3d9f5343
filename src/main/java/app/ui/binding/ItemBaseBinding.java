/*
 * Each constructor adapts a different layout's views and include bindings to one shared set of
 * fields, so code holding an ItemBaseBinding can reach an icon, a title and the inner binding
 * whatever layout produced it. The three constructors reserve 3, 3 and 2 observed local-field
 * slots with ViewDataBinding. They then store their arguments and read some views out of the
 * included bindings. The non-final fields are filled only by some constructors and stay null
 * otherwise, so readers must know which layout built the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AbstractImageModelBinding;
import app.ui.binding2.AppCompatTextBindingBase;
import app.ui.binding2.ImageUserBindingBase;
import app.ui.binding2.RoomImageBindingBase;

public abstract class ItemBaseBinding extends ViewDataBinding {
   public final ImageView iconView;
   public final Object leftBinding;
   public final Object rightBinding;
   public final ViewDataBinding innerBinding;
   public final TextView titleView;
   /**
    * Set by the first and third constructors, from a text-holder binding or a LinearLayout, and
    * left null by the second.
    */
   public Object middleBinding;
   /**
    * Holds the inner binding's text view after the first constructor and the right binding's image
    * view after the second; the third leaves it null.
    */
   public Object subBinding;
   /**
    * Only the first constructor sets this, to the left binding's text view.
    */
   public Object barBinding;

   public ItemBaseBinding(Object bindingComponent, View root, TextBindingBase4 leftBinding, Guideline rightBinding, ImageView iconView, TextBindingBase3 innerBinding, TextHolderBindingBase middleBinding, TextView titleView) {
      super(bindingComponent, root, 3);
      this.leftBinding = leftBinding;
      this.rightBinding = rightBinding;
      this.iconView = iconView;
      this.innerBinding = innerBinding;
      this.middleBinding = middleBinding;
      this.titleView = titleView;
      // Reads a view out of the include; a null leftBinding or innerBinding throws a
      // NullPointerException here.
      this.barBinding = leftBinding.textView;
      this.subBinding = innerBinding.textView;
      TextView holderText = middleBinding.textView;
   }

   public ItemBaseBinding(Object bindingComponent, View root, ConstraintLayout leftBinding, RoomImageBindingBase rightBinding, ImageView iconView, AbstractImageModelBinding innerBinding, TextView titleView) {
      super(bindingComponent, root, 3);
      this.leftBinding = leftBinding;
      this.rightBinding = rightBinding;
      this.iconView = iconView;
      this.innerBinding = innerBinding;
      this.titleView = titleView;
      this.subBinding = rightBinding.imageView;
      ImageView modelImage = innerBinding.imageView;
   }

   public ItemBaseBinding(Object bindingComponent, View root, TextView titleView, AppCompatImageView leftBinding, AppCompatTextBindingBase rightBinding, ImageUserBindingBase innerBinding, LinearLayout middleBinding) {
      super(bindingComponent, root, 2);
      this.titleView = titleView;
      this.leftBinding = leftBinding;
      this.rightBinding = rightBinding;
      this.innerBinding = innerBinding;
      this.middleBinding = middleBinding;
      AppCompatTextView targetText = rightBinding.targetView;
      // The third layout passes no icon argument, so the final iconView is taken from the inner
      // binding's view; Java requires each final field to be assigned exactly once in every
      // constructor.
      this.iconView = innerBinding.targetView;
   }
}
