/*
 * A compound view that inflates an evaluation layout with a title, rating bar, tag flow of comment
 * options, comment texts and an issue button. The constructors that take attributes read five
 * flags and a title, then inflate, bind and set each part's visibility from them. The rating and
 * issue callbacks are wired once there but stay inactive until onRatingChange or onIssue store a
 * handler. Tags come from commentList, set with setCommentList and turned into an adapter only by
 * showCommentList. Issuing maps the selected tag positions back to those strings, and over() locks
 * the rating and hides the input parts.
 */
package com.teltedor.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.teltedor.R
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ViewEvaluateBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

/**
 * 评价
 **/
class EvaluateView : ConstraintLayout {

    /**
     * The initial values are the defaults; init overwrites them from attributes, and initView
     * reads them once to set visibility.
     */
    private var title: String = ""
    private var isAnonymity: Boolean = true
    private var isIssue: Boolean = false
    private var isCommentList: Boolean = false
    private var isComment: Boolean = false
    /**
     * Set only in initView, so each public method that touches it relies on init having run first.
     */
    private lateinit var mEvaluateViewBinding: ViewEvaluateBinding
    private var mEvaluateView: View? = null
    /**
     * Feeds both the tag adapter and the issue mapping, which look up the same positions in it.
     */
    private var commentList: List<String>? = null

    constructor(mContext: Context) : super(mContext)
    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        init(attrs)
    }

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Attributes are read by raw position, so indices 0 to 4 depend on the order of entries in
        // the EvaluateView styleable.
        val typeArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.EvaluateView)
        title = typeArray.getString(4).toString()
        isAnonymity = typeArray.getBoolean(0, true)
        isIssue = typeArray.getBoolean(3, false)
        isCommentList = typeArray.getBoolean(2, false)
        isComment = typeArray.getBoolean(1, false)
        // The TypedArray must not be read after recycle, so all values are copied into fields
        // first.
        typeArray.recycle()
        initView()
    }

    private fun initView() {
        // With attachToRoot true, the layout is added to this view and the returned view is this
        // layout itself, which the binding then binds to.
        mEvaluateView = LayoutInflater.from(context).inflate(R.layout.view_evaluate, this, true)
        mEvaluateViewBinding = ViewEvaluateBinding.bind(mEvaluateView!!)

        mEvaluateViewBinding.tvTitle.text = title
        mEvaluateViewBinding.tvAnonymity.visibility = if (isAnonymity) View.VISIBLE else View.GONE
        mEvaluateViewBinding.btnIssue.visibility = if (isIssue) View.VISIBLE else View.GONE
        mEvaluateViewBinding.rvComment.visibility = if (isCommentList) View.VISIBLE else View.GONE
        mEvaluateViewBinding.tvComment.visibility = if (isComment) View.VISIBLE else View.GONE
        mEvaluateViewBinding.btnIssue.notFastClick {
            val mapValue = ArrayList<String?>()
            // Maps the selected positions to strings in the order selectedList yields them, e.g.
            // list [A, B, C] with {0, 2} selected gives [A, C]; a null commentList gives a null
            // for each selected position.
            mEvaluateViewBinding.rvComment.selectedList.forEach {
                val c = commentList?.get(it)
                mapValue.add(c)
            }
            // Does nothing until onIssue has stored a handler.
            onIssue?.invoke(mapValue)
        }
        // Only the new rating value is forwarded; the other listener arguments are ignored.
        mEvaluateViewBinding.ratingBar.setOnRatingChangeListener { _, ratingCount, _ ->
            onRatingChange?.invoke(ratingCount)
        }
    }


    /**
     * Makes the view read-only. It leaves the comment text and title as they are.
     */
    fun over() {
        mEvaluateViewBinding.ratingBar.isScrollbarFadingEnabled = false
        mEvaluateViewBinding.ratingBar.setScrollable(false)
        mEvaluateViewBinding.ratingBar.isClickable = false
        mEvaluateViewBinding.btnIssue.visibility = View.GONE
        mEvaluateViewBinding.rvComment.visibility = View.GONE
    }

    private var onRatingChange: ((Float) -> Unit)? = null

    fun onRatingChange(action: (Float) -> Unit) {
        onRatingChange = action
    }

    /**
     * Passing isClicked false shows the rating but disables scrolling and clicks on the bar.
     */
    fun setRating(rating: Float, isClicked: Boolean = true) {
        mEvaluateViewBinding.ratingBar.rating = rating
        mEvaluateViewBinding.ratingBar.isScrollbarFadingEnabled = false
        mEvaluateViewBinding.ratingBar.setScrollable(isClicked)
        mEvaluateViewBinding.ratingBar.isClickable = isClicked
    }


    /**
     * Forces the comment text visible even if the isComment attribute hid it.
     */
    fun setComment(comment: String?) {
        mEvaluateViewBinding.tvComment.visibility = View.VISIBLE
        mEvaluateViewBinding.tvComment.text = comment
    }

    fun showCommentBlue(content: String?) {
        mEvaluateViewBinding.tvCommentBlue.visibility = View.VISIBLE
        mEvaluateViewBinding.tvCommentBlue.text = content
    }

    /**
     * Only stores the list; the tags shown do not change until showCommentList builds a new
     * adapter.
     */
    fun setCommentList(values: List<String>?) {
        this.commentList = values
    }

    fun showCommentList(isClicked: Boolean = true) {
        changeAdapter(isClicked)
    }

    fun showIssue(isV: Boolean = true) {
        mEvaluateViewBinding.btnIssue.visibility = if (isV) View.VISIBLE else View.GONE
    }

    fun showTagFlowLayout(isShow: Boolean) {
        mEvaluateViewBinding.rvComment.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Both adapters capture commentList as it is now, and assigning the adapter makes the flow
     * layout rebuild its tags.
     */
    private fun changeAdapter(isClicked: Boolean) {
        val changeAdapter = if (isClicked) {
            object : TagAdapter<String>(commentList) {
                override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                    val mInflater = context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val view = mInflater.inflate(
                        R.layout.item_reason,
                        mEvaluateViewBinding.rvComment,
                        false
                    ) as TextView
                    view.text = t
                    return view
                }
            }
        } else {
            object : TagAdapter<String>(commentList) {

                override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                    val mInflater = context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val view = mInflater.inflate(
                        R.layout.item_reason,
                        mEvaluateViewBinding.rvComment,
                        false
                    ) as TextView
                    // This branch overrides the item layout's look with a gray rounded background
                    // and grey text.
                    view.backgroundResource = R.drawable.shape_round_5dp_1dp_gray
                    view.textColor = Color.parseColor("#666666")
                    view.text = t
                    return view
                }
            }
        }

        mEvaluateViewBinding.rvComment.visibility = View.VISIBLE
        mEvaluateViewBinding.rvComment.adapter = changeAdapter
    }


    private var onIssue: ((List<String?>) -> Unit)? = null

    fun onIssue(action: (List<String?>) -> Unit) {
        onIssue = action
    }

}
