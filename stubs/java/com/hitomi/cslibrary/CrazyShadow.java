/*
 * Stand-in for CrazyShadow (com.hitomi.cslibrary, not served here): the builder takes its settings
 * and action() gives the view its background colour and, where the platform has it, an elevation
 * in place of the drawn shadow.
 */
package com.hitomi.cslibrary;

import android.content.Context;
import android.os.Build;
import android.view.View;

public class CrazyShadow {

    private final int background;
    private final float shadowRadius;
    private final boolean hasBackground;

    private CrazyShadow(Builder builder) {
        this.background = builder.background;
        this.shadowRadius = builder.shadowRadius;
        this.hasBackground = builder.hasBackground;
    }

    public void make(View view) {
        if (view == null) {
            return;
        }
        if (hasBackground) {
            view.setBackgroundColor(background);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            view.setElevation(shadowRadius);
        }
    }

    public static class Builder {
        private Context context;
        /**
         * Context, direction, base shadow colour and impl are stored but never read, whereas
         * CrazyShadow uses them to draw its shadow on the chosen sides, in that colour and by the
         * chosen method.
         */
        private int direction;
        private float shadowRadius;
        private int background;
        private boolean hasBackground;
        private int baseShadowColor;
        private String impl;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder setShadowRadius(float shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setBackground(int background) {
            this.background = background;
            this.hasBackground = true;
            return this;
        }

        public Builder setBaseShadowColor(int baseShadowColor) {
            this.baseShadowColor = baseShadowColor;
            return this;
        }

        public Builder setImpl(String impl) {
            this.impl = impl;
            return this;
        }

        public CrazyShadow action(View view) {
            CrazyShadow shadow = new CrazyShadow(this);
            shadow.make(view);
            return shadow;
        }
    }
}
