/*
 * Injects the flash-sale element from every constructor, right after the LinearLayout constructor
 * runs, so injected fields are set before the subclass constructor body. The ViewComponentManager
 * is created the first time it is requested and then reused.
 */
package com.selvatix.hotel.feature.home.element.flashsale;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base for FlashSaleCollectionElement: injects it through the view component in
 * its constructor.
 */
public abstract class Hilt_FlashSaleCollectionElement extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_FlashSaleCollectionElement(Context context) {
    super(context);
    // Each constructor injects after super, which is the point where the view's context is
    // available to build the component.
    inject();
  }

  Hilt_FlashSaleCollectionElement(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_FlashSaleCollectionElement(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_FlashSaleCollectionElement(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use without locking, and then kept for the life of the view.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag keeps injection to one per instance, whichever constructor ran.
    if (!injected) {
      injected = true;
      ((FlashSaleCollectionElement_GeneratedInjector) this.generatedComponent()).injectFlashSaleCollectionElement(UnsafeCasts.<FlashSaleCollectionElement>unsafeCast(this));
    }
  }
}
