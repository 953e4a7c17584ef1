/*
 * Drives a drop-style indicator animation by seeking an AnimatorSet by hand rather than playing
 * it. Child ValueAnimators each animate one int (width, height or radius) into the shared
 * DropValues, and each update passes that object to the listener. setProgress maps a 0–1 progress
 * onto each child's play time. The fields animatorSet, duration and listener come from
 * BaseAnimation.
 */
package com.rd.animation.type;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import indicator.DropUpdateListener;
import indicator.animation.base.BaseAnimation;
import indicator.animation.controller.ValueController;
import indicator.animation.data.type.DropValues;

import java.util.ArrayList;

public class DropAnimation extends BaseAnimation {

    public DropValues values = new DropValues();

    public int height;
    public int width;
    public int radius;

    public int offsetX;
    public int offsetY;

    public DropAnimation(ValueController.ValueUpdateListener listener){
        super(listener);
    }

    @Override
    public Animator createAnimator(){
        // Returns a set with no children, so setProgress only has something to seek once children
        // are added to animatorSet.
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    public AnimatorSet createAnimatorSet(){
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    @Override
    public BaseAnimation setProgress(float progress){
        if(animatorSet == null) {
            return this;
        }

        // This is the elapsed time for the whole sequence, for example duration 600 and progress
        // 0.75 give 450.
        long halfDuration = (long) (progress * duration);
        boolean isLeft = true;

        for(ValueAnimator animator: (ArrayList<ValueAnimator>) (ArrayList) ((AnimatorSet)animatorSet).getChildAnimations()){
            long animatorDuration = animator.getDuration();

            // the first child plays from the start, the following ones after it
            long currentPlayTime = isLeft ? halfDuration : halfDuration - animatorDuration;
            // A child whose start lies beyond the elapsed time is left untouched, for example 450
            // elapsed minus a 500 ms child gives -50, so that child is skipped.
            if(currentPlayTime < 0){
                continue;
            }

            // Clamping leaves a finished child at its end value instead of seeking past its
            // length.
            if(currentPlayTime >= animatorDuration){
                currentPlayTime = animatorDuration;
            }

            // Seeking is skipped for an animator that has no value holders.
            if(animator.getValues() != null && animator.getValues().length > 0){
                animator.setCurrentPlayTime(currentPlayTime);
            }
            // Only a child at least as long as the whole duration turns off isLeft, so after a
            // shorter first child the next child also plays from time zero.
            if(isLeft && animatorDuration >= duration){
                isLeft = false;
            }
        }
        return this;
    }

    /**
     * Every frame writes the current int into the DropValues field that matches type.
     */
    public final ValueAnimator createValueAnimator(int start, int end, long duration, final AnimationType type) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator2) {
                updateValues(valueAnimator2, type);
            }
        });
        return animator;
    }

    public final void updateValues(ValueAnimator animator, AnimationType type) {
        int value = (int) animator.getAnimatedValue();
        switch (type) {
            case Width:
                values.width = (value);
                break;
            case Height:
                values.height = (value);
                break;
            case Radius:
                values.radius = (value);
                break;
            default:
        }

        // listener must implement DropUpdateListener, or this cast throws ClassCastException.
        if(listener != null){
            ((DropUpdateListener)listener).onValueUpdated(values);
        }
    }

    public enum AnimationType {
        Width,
        Height,
        Radius
    }
}
