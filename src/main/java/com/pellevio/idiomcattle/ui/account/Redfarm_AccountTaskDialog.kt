/*
 * Shows a dialog that cannot be cancelled by back or outside taps after an account task, counting
 * the coin reward up on screen and, for a normal task, offering a rewarded video to double it.
 * newInstance packs the coin count, both ids and the type into the arguments, and onCreate reads
 * them back. onViewCreated calls initView, which wires the close and reward buttons, starts
 * loading a video when none is ready, and picks the texts by type. onResume sizes the window each
 * time it runs.
 */
package com.pellevio.idiomcattle.ui.account

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.pellevio.idiomcattle.R
import com.pellevio.idiomcattle.ui.Redfarm_MainActivity
import com.lorveno.work.app.utils.Redfarm_AnimationTool
import com.melsaro.sdk.ActivityUtils
import com.melsaro.sdk.AdUnits
import com.taurusx.ads.core.api.TaurusXAdLoader

class Redfarm_AccountTaskDialog : DialogFragment() {
    private lateinit var taskId: String
    private var coin: Int = 0
    private lateinit var taskRecordId: String
    /**
     * Only TASK_TYPE_NORMAL is tested, so any other value, not just TASK_TYPE_DOUBLE, gets the
     * double-reward texts, a hidden video icon and a reward button that only dismisses.
     */
    private var type: Int = TASK_TYPE_NORMAL

    /**
     * Kept so that a new count-up can cancel the one still running.
     */
    private var coinDisplayAnim: ValueAnimator? = null

    companion object {
        private val TAG: String = Redfarm_AccountTaskDialog::class.java.simpleName
        const val EXTRA_TASK_ID = "extra_task_id"
        const val EXTRA_TASK_COIN = "extra_task_coin"
        const val EXTRA_TASK_RECORD_ID = "extra_task_record_id"
        const val EXTRA_TASK_TYPE = "extra_task_type"
        const val TASK_TYPE_NORMAL = 0
        const val TASK_TYPE_DOUBLE = 1

        /**
         * The inputs go into the arguments bundle, which the fragment manager restores when it
         * recreates the dialog, so onCreate reads them from there.
         */
        fun newInstance(
            coin: Int,
            taskId: String,
            taskRecordId: String,
            type: Int
        ): Redfarm_AccountTaskDialog {
            val dialog = Redfarm_AccountTaskDialog()
            dialog.arguments = Bundle().apply {
                putString(EXTRA_TASK_ID, taskId)
                putInt(EXTRA_TASK_COIN, coin)
                putString(EXTRA_TASK_RECORD_ID, taskRecordId)
                putInt(EXTRA_TASK_TYPE, type)
            }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RatingDialog)
        // Only ivClose or btnReward can close the dialog.
        isCancelable = false
        // Missing arguments fall back to an empty id, 0 coins and a normal task; getInt already
        // returns 0 for an absent key, and 0 equals TASK_TYPE_NORMAL.
        taskId = arguments?.getString(EXTRA_TASK_ID) ?: ""
        coin = arguments?.getInt(EXTRA_TASK_COIN) ?: 0
        taskRecordId = arguments?.getString(EXTRA_TASK_RECORD_ID) ?: ""
        type = arguments?.getInt(EXTRA_TASK_TYPE) ?: TASK_TYPE_NORMAL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with no parent so the dialog window supplies the layout; the result is null
        // when no activity is attached.
        return activity?.layoutInflater?.inflate(
            R.layout.redfarm_diag_account_task,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume and centers the window at 300 by 566, both passed through
        // Redfarm_AnimationTool.dpToPx.
        dialog?.apply {
            window!!.attributes.apply {
                width = Redfarm_AnimationTool.dpToPx(this@Redfarm_AccountTaskDialog.context, 300f)
                height = Redfarm_AnimationTool.dpToPx(this@Redfarm_AccountTaskDialog.context, 566f)
                gravity = Gravity.CENTER
                window!!.attributes = this
            }
        }
    }

    private fun initView(view: View) {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        // For a normal task, a ready video is played; otherwise the coin count, both ids and the
        // video unit go to Redfarm_MainActivity.onTaskDlgRewardClick. The host must be a
        // Redfarm_MainActivity for that cast to succeed.
        requireView().findViewById<RelativeLayout>(R.id.btnReward).setOnClickListener {
            // When ActivityUtils.isInvalid(activity) is true, the tap is ignored and the dialog stays open.
            if (ActivityUtils.isInvalid(activity)) return@setOnClickListener
            if (type == TASK_TYPE_NORMAL) {
                if (TaurusXAdLoader.isRewardedVideoReady(AdUnits.getVideoTaskUnit())) {
                    TaurusXAdLoader.showRewardedVideo(activity, AdUnits.getVideoTaskUnit())
                } else {
                    (activity as Redfarm_MainActivity).onTaskDlgRewardClick(
                        coin,
                        taskId,
                        taskRecordId,
                        AdUnits.getVideoTaskUnit()
                    )
                }
            }
            dismiss()
        }

        // Only a normal task offers the video, so only then is the loader asked for one when none is
        // ready.
        if (type == TASK_TYPE_NORMAL && !TaurusXAdLoader.isRewardedVideoReady(AdUnits.getVideoTaskUnit())) {
            TaurusXAdLoader.loadRewardedVideo(
                context!!,
                AdUnits.getVideoTaskUnit(),
                RewardVideoListener()
            )
        }

        // The count-up starts here, before the texts are set, and runs on its own animator.
        setDisplayCoinNumber(coin)
        val tvTitle = requireView().findViewById<TextView>(R.id.tvTitle)
        tvTitle.text =
            getString(if (type == TASK_TYPE_NORMAL) R.string.account_task_complete else R.string.double_success)
        val tvRewardAdDesc = requireView().findViewById<TextView>(R.id.tvRewardAdDesc)
        tvRewardAdDesc.text =
            getString(if (type == TASK_TYPE_NORMAL) R.string.double_reward else R.string.em_i_know)
        val ivVideo = requireView().findViewById<ImageView>(R.id.ivVideo)
        ivVideo.visibility = if (type == TASK_TYPE_NORMAL) View.VISIBLE else View.GONE
    }

    // Counts the shown coin number up from 0 over one second.
    private fun setDisplayCoinNumber(coin: Int) {
        // Cancelling the earlier count stops two animators from writing tvCoin at the same time.
        coinDisplayAnim?.cancel()
        // One string for each integer from 0 to coin. For coin 5 this gives "0" to "5", six
        // entries, so the animator runs indices 0 to 5 and the text goes +0, +1 … +5.
        val display = mutableListOf<String>()
        var n = 0
        val step = if (coin >= 0) 1 else -1
        while (n <= coin) {
            display.add(n.toString())
            n += step
        }
        coinDisplayAnim = ValueAnimator.ofInt(0, display.size - 1)
        coinDisplayAnim?.duration = 1000
        coinDisplayAnim?.addUpdateListener {
            val index = it.animatedValue as Int
            // Goes through the nullable view, so updates that arrive after the view is destroyed
            // write nothing.
            view?.findViewById<TextView>(R.id.tvCoin)?.apply {
                text = "+" + display[index]
            }
        }
        coinDisplayAnim?.start()
    }
}
