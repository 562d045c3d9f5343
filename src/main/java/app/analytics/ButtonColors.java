/*
 * Picks one of five float values from the enabled flag and the latest interaction, and returns a
 * state that animates toward the chosen value. getColor keeps a list of interactions across
 * recompositions, and a collector effect keyed on the interaction source fills that list. It then
 * chooses a target and restarts an animation effect whenever the target or its inputs change. The
 * remembered slots are read in a fixed sequence, so the calls must keep that order in every
 * composition.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;
import message.ListJoiner;
import motion.AnimatableValue;
import jalsazo.camvideo.live.lib_commons.model.Converters;
import motion.ValueState;
import state.StateList;
import unit.DpValue;

public final class ButtonColors implements EventChannel {
    /**
     * Each of these values is wrapped in DpValue and animated through Converters.DP.
     */
    public final float disabledColor;
    public final float draggedColor;
    public final float enabledColor;
    public final float focusedColor;
    public final float pressedColor;

    public ButtonColors(float enabledColor, float pressedColor, float disabledColor, float focusedColor, float draggedColor) {
        this.disabledColor = disabledColor;
        this.enabledColor = enabledColor;
        this.draggedColor = draggedColor;
        this.focusedColor = focusedColor;
        this.pressedColor = pressedColor;
    }

    @Override // app.analytics.EventChannel
    public final ValueState getColor(boolean enabled, app.gif.BaseContainerBinding interactionSource, Composer composer, int i) {
        // The group key plus the fixed sequence of rememberedValue reads ties each slot to the
        // same object on every composition; reordering or skipping a read would hand a slot
        // another step's object.
        composer.startReplaceGroup(-1588756907);
        Object interactionsState = composer.rememberedValue();
        Object empty = Composer.Companion.Empty;
        // The list is created once and the same instance is kept while the group stays in the
        // composition.
        if (interactionsState == empty) {
            interactionsState = new StateList();
            composer.updateRememberedValue(interactionsState);
        }
        StateList<app.gif.ContextProvider> mutableStateList = (StateList<app.gif.ContextProvider>) interactionsState;
        boolean sourceChanged;
        // i holds a 3-bit change field per argument, and 112 masks the one for interactionSource.
        // The composer is asked only when that field XOR 48 exceeds 32 (field 0 gives 48), and a
        // field equal to 32 counts as changed without asking.
        if (((i & 112) ^ 48) > 32 && composer.changed(interactionSource) || (i & 48) == 32) {
            sourceChanged = true;
        } else {
            sourceChanged = false;
        }
        Object collector = composer.rememberedValue();
        // A new collector is built when the source changes, so the effect below restarts bound to
        // the new source while writing into the same list.
        if (sourceChanged || collector == empty) {
            BackgroundDialogListener listener = new BackgroundDialogListener(interactionSource, mutableStateList, null);
            composer.updateRememberedValue(listener);
            collector = listener;
        }
        EffectsKt.LaunchedEffect(interactionSource, (Function2) collector, composer);
        app.gif.ContextProvider interaction = (app.gif.ContextProvider) ListJoiner.lastItem(mutableStateList);
        float target;
        // Disabled wins over any interaction. Otherwise a press, focus or drag picks its value,
        // and anything else, including null (instanceof is false for null), falls back to
        // enabledColor.
        if (!enabled) {
            target = this.disabledColor;
        } else if (interaction instanceof app.gif.PressEvents.Press) {
            target = this.pressedColor;
        } else if (interaction instanceof app.gif.FocusEvent) {
            target = this.focusedColor;
        } else if (interaction instanceof app.gif.DragEvent) {
            target = this.draggedColor;
        } else {
            target = this.enabledColor;
        }
        Object animation = composer.rememberedValue();
        // The animatable starts at the first target only; later targets reach it through the
        // effect below rather than by re-creating it.
        if (animation == empty) {
            animation = new AnimatableValue<>(new DpValue(target), Converters.DP, null, 12);
            composer.updateRememberedValue(animation);
        }
        AnimatableValue animatable = (AnimatableValue) animation;
        DpValue targetValue = new DpValue(target);
        // Same change-field test as above, here for enabled (mask 14, compare 4) and next for this
        // (mask 896, compare 256); any change rebuilds the effect so it captures current values.
        boolean changed = composer.changedInstance(animatable) | composer.changed(target) | ((((i & 14) ^ 6) > 4 && composer.changed(enabled)) || (i & 6) == 4);
        boolean selfChanged = true;
        if ((((i & 896) ^ 384) <= 256 || !composer.changed(this)) && (i & 384) != 256) {
            selfChanged = false;
        }
        boolean interactionChanged = composer.changedInstance(interaction);
        Object effect = composer.rememberedValue();
        if (changed | selfChanged | interactionChanged || effect == empty) {
            ColorAnimationEffect animationEffect = new ColorAnimationEffect(animatable, target, enabled, this, interaction, null);
            composer.updateRememberedValue(animationEffect);
            effect = animationEffect;
        }
        // The effect is keyed on the target wrapper, so a new target cancels the running animation
        // effect and starts one toward it.
        EffectsKt.LaunchedEffect(targetValue, (Function2) effect, composer);
        ValueState valueState = animatable.valueState;
        composer.endReplaceGroup();
        return valueState;
    }
}
