package com.selvatix.hotel.feature.home.element.immutable;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base for ImmutableCollectionLayout: injects it through the view component in
 * its constructor.
 */
public abstract class Hilt_ImmutableCollectionLayout extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ImmutableCollectionLayout(Context context) {
    super(context);
    inject();
  }

  Hilt_ImmutableCollectionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ImmutableCollectionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_ImmutableCollectionLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ImmutableCollectionLayout_GeneratedInjector) this.generatedComponent()).injectImmutableCollectionLayout(UnsafeCasts.<ImmutableCollectionLayout>unsafeCast(this));
    }
  }
}
