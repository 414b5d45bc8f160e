/*
 * Each performLiveReaction call adds a new image view, so several reactions can fly at once. Each
 * one rises by 60% of this view's height, drifts sideways and fades over ANIMATION_DURATION, then
 * is removed when its animation ends.
 */
package com.dornezo.tv.ui.liveReaction

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.dornezo.tv.databinding.LayoutLiveReactionBinding
import kotlin.random.Random

/**
 * An overlay that floats reactions up from its source image, fading them out on the way.
 */
class LiveReactionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = LayoutLiveReactionBinding.inflate(LayoutInflater.from(context), this, true)

    fun performLiveReaction(drawableRes: Int) {
        val source = binding.imageviewReactionSource
        val reaction = AppCompatImageView(context)
        reaction.setImageResource(drawableRes)
        // Copying the source's params places the new view over it; they must be
        // FrameLayout.LayoutParams, or the cast throws ClassCastException.
        binding.container.addView(reaction, LayoutParams(source.layoutParams as LayoutParams))
        reaction.animate()
            .translationY(-height * 0.6f)
            .translationX((Random.nextFloat() - 0.5f) * source.layoutParams.width)
            .alpha(0f)
            .setDuration(ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.container.removeView(reaction)
                }
            })
            .start()
    }

    companion object {
        const val ANIMATION_DURATION = 2000L
    }
}
