/*
 * Runs the feedback screen: it collects up to six picked image paths, shows them in a horizontal
 * list, and uploads them before the view model submits the report. picS holds the paths shown by
 * FeedBackImageAdapter, with an empty string standing for the add tile, and picker results are
 * appended to it before the adapter is reset. The view model signals a submit by flipping
 * canUpLoadPics. The callback here then uploads every non-empty path and, once every upload has
 * succeeded, passes uploadedUrls to upFeedBack, or submits at once when no image was picked.
 * initView must run before the picker result or the callback, since both read picS.
 */
package com.pelreren.pulsebeating.module.mine.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import app.matisse.loader.GlideImageLoader
import app.network.ApiCallback
import app.network.api.UploadService
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.base.BaseRecyclerViewAdapter
import com.pelreren.pulsebeating.databinding.FeedBackBinding
import com.pelreren.pulsebeating.model.vo.result.UploadImageData
import com.ralrafen.Matisse
import com.ralrafen.MimeTypeManager
import com.tbruyelle.rxpermissions2.RxPermissions

class FeedBackActivity : BaseMVVMActivity<FeedBackBinding, FeedBackViewModel>() {

    /**
     * Selected local paths plus at most one empty entry that the adapter draws as the add tile; at
     * seven entries the empty one is dropped.
     */
    lateinit var picS: ArrayList<String>
    private lateinit var feedBackImageAdapter: FeedBackImageAdapter
    /**
     * Server URLs collected by uploadPics, in the order uploads finish rather than the order of
     * the paths.
     */
    val uploadedUrls = arrayListOf<String>()

    override fun initView() {
        super.initView()
        picS = arrayListOf()
        // Starts with only the add tile, so the list shows one tile before anything is picked.
        picS.add("")

        setupRecyclerView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker gives no Intent, which leaves the list unchanged.
        data?:return
        when(requestCode) {
            // request code of the image picker
            26 -> {
                val imageIDs = Matisse.obtainPathResult(data)
                picS.addAll(imageIDs)
                // Seven entries means six images plus the add tile, so removing the first empty
                // string hides the tile and blocks further picks; for example, the tile plus 4
                // paths plus 2 picked gives 7, leaving 6 paths.
                if (picS.size == 7) {
                    picS.remove(picS[0])
                }
                feedBackImageAdapter.setData(picS)
                // The counter excludes the add tile.
                val filterItem = picS.filter { it.isNotEmpty() }
                val total = filterItem.size

                viewModel?.run {
                    imageSize?.set("${total}/6张")
                }
            }
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.run {
            // Fires on every toggle made by checkParams, so each accepted confirm tap starts one
            // submit.
            canUpLoadPics.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val filterItem = picS.filter { it.isNotEmpty() }
                    if (filterItem.isNotEmpty()) {
                        uploadPics(filterItem as ArrayList<String>)
                    }else{
                        viewModel?.upFeedBack(uploadedUrls)
                    }
                }
            })
        }

        viewModel?.feedBackContent?.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel?.inputLenth?.set("${viewModel?.feedBackContent?.get()}".length.toString()+"/200字")
            }
        })
    }

    fun setupRecyclerView() {
        feedBackImageAdapter = FeedBackImageAdapter(this)
        binding.photoList.layoutManager = LinearLayoutManager(this).apply {
            this.setOrientation(LinearLayout.HORIZONTAL)

        }
        feedBackImageAdapter.setData(picS)
        binding.photoList.adapter = feedBackImageAdapter
        feedBackImageAdapter.setOnItemClickListener(object :BaseRecyclerViewAdapter.OnItemClickListener<String>{
            override fun onItemClick(item: String, position: Int) {
                // Only the add tile opens the picker, and only while it is still in the list.
                if (item.isEmpty() && picS.size < 7) {
                    openImagePicker()
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    fun openImagePicker() {

        RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe { granted: Boolean ->
                if (granted) {
                    Matisse.from(this@FeedBackActivity)
                        .choose(MimeTypeManager.ofImage(), false)
                        .countable(true)
                        .capture(false)
                        .maxSelectable(7 - picS.size)
                        .setStatusIsDark(true)
                        .originalEnable(false)
                        .theme(R.style.Matisse_Def)
                        .gridExpectedSize(
                            resources.getDimensionPixelSize(R.dimen.grid_expected_size)
                        )
                        .restrictOrientation(1)
                        .thumbnailScale(0.8f)
                        .originalEnable(true)
                        .imageEngine(GlideImageLoader())
                        .forResult(26)
                }
            }

    }

    fun uploadPics(pics:ArrayList<String>) {
        // Cleared so a new submit does not count URLs left from an earlier one.
        uploadedUrls.clear()
        pics.forEach {
            UploadService().uploadImage(it,"avatar",object : ApiCallback<UploadImageData>(this, true) {
                override fun onSuccess(result: UploadImageData) {
                    uploadedUrls.add(result.url)
                    // Submits only once every path has a URL; if any upload never succeeds,
                    // upFeedBack is not reached from here.
                    if (uploadedUrls.size == pics.size) {
                        viewModel?.upFeedBack(uploadedUrls)
                    }
                }
            },this)
        }

    }
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feed_back
    }

    // data binding variable id of the view model
    override fun getVariableId(): Int {
        return BR.viewModel
    }


}
