/*
 * Abstract IBlazeWidgetLabelExpression base with no state; the int constructor ignores its
 * argument and chains to the no-argument one.
 */
package com.ixsafen.blazesdk;

import com.ixsafen.blazesdk.features.widgets.labels.IBlazeWidgetLabelExpression;

public abstract class BaseLabelExpression implements IBlazeWidgetLabelExpression {
    public BaseLabelExpression(int i) {
        this();
    }

    public BaseLabelExpression() {
    }
}
