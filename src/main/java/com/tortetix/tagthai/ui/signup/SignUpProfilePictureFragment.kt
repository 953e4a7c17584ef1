/*
 * Lets a user set a sign-up profile picture by taking a photo with the camera or picking one from
 * the gallery. The chosen image is shrunk to fit 1024x768, turned upright from its EXIF
 * orientation, re-encoded as JPEG, written to a file and handed to the profile picture view model
 * for upload. The upload button opens a dialog whose choices first request permissions through the
 * private companion functions, while launchCamera and launchGallery start the matching intents.
 * Results come back in onActivityResult, with request code 2 for the camera and 1 for the gallery.
 * The camera path depends on photoFile being set before the intent starts, and that path survives
 * recreation through the saved instance state. Upload states are observed from onCreate by an
 * UploadStateObserver, which reaches the fragment through findCachedView and getImageSelector.
 */
package com.tortetix.tagthai.ui.signup

import android.Manifest
import android.app.AlertDialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.karumi.dexter.Dexter
import com.tortetix.tagthai.R
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.ProfilePreferences
import app.signup.PhotoPermissionListener
import app.signup.ProfilePhotoPermissionListener
import app.signup.ProfilePictureViewModel as SignUpProfilePictureViewModel
import app.signup.SignUpDirections
import app.signup.SignUpViewModel
import app.signup.UploadStateObserver

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpProfilePictureFragment :  Fragment(){
    /**
     * Error dialog built in onActivityCreated and handed out by getImageSelector, so it is null
     * before that callback runs.
     */
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Destination of the camera capture. It is created in pickPhotoFromCamera and read back in
     * onActivityResult, and onSaveInstanceState and onCreate carry its path so it survives if the
     * activity is recreated while the camera app is in front.
     */
    private var photoFile: File? = null

    private val signUpProfilePictureViewModel  by viewModel<SignUpProfilePictureViewModel>()
    /**
     * Holds the lazy returned by viewModel() itself rather than delegating to it, and is exposed
     * to Java as a plain field.
     */
    @JvmField val signUpViewModel = viewModel<SignUpViewModel>()
    private val userUtil: ProfilePreferences by inject()
    /**
     * The bounding box used by resizeImage: width at most 1024 and height at most 768, a 4:3
     * ratio.
     */
    private val maxResolution1 = 1024F
    private val maxResolution2 = 768F


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity!! throws if the fragment is not attached at this point.
        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)
        val progressBarProfileImage = requireView().findViewById(R.id.progressBar) as ProgressBar
        progressBarProfileImage.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 comes from pickPhotoFromCamera, and the photo lies in photoFile rather
        // than in data.
        if(requestCode == 2){

            try{

                // The orientation is read before writeFile overwrites the same file with bytes
                // from Bitmap.compress, which carry no EXIF orientation tag.
                val imagePath = photoFile!!.getAbsolutePath()
                val exif = ExifInterface(imagePath)
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_UNDEFINED)
                // use closes the stream; decodeStream gives null for data it cannot decode, which
                // skips the rest.
                val imageRaw: Bitmap? = FileInputStream(this.photoFile).use { BitmapFactory.decodeStream(it) }
                if(imageRaw != null){
                    val byteArrayOutputStreamObject: ByteArrayOutputStream? = ByteArrayOutputStream()
                    // Scaling runs before rotation and uses the stored, unrotated size. For
                    // example, a 4000x3000 photo tagged ROTATE_90 is scaled to 1024x768 and then
                    // becomes 768x1024.
                    val image = resizeImage(imageRaw.getWidth(),imageRaw.getHeight(), imageRaw)
                    val rotatedBitmap = rotateImage(image,orientation)
                    if(rotatedBitmap != null){
                        requireView().findViewById<ImageView>(R.id.profileImageView).setImageBitmap(rotatedBitmap)
                        // Quality 70 on the 0 to 100 JPEG scale.
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStreamObject)
                        val byteArrayVar = byteArrayOutputStreamObject!!.toByteArray()
                        // Overwrites the camera file in place. writeFile only prints failures, so
                        // the length comparison confirms that every byte landed before the upload
                        // starts.
                        writeFile(photoFile!!,byteArrayVar)
                        if (photoFile!!.length() == byteArrayVar.size.toLong()) {
                            signUpProfilePictureViewModel.uploadImage("","","",photoFile!!)
                        }
                    }

                }


            }catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
        else if (requestCode == 1)    {
            if (data != null) {
                val selectedImageURI = data.data

                if (selectedImageURI != null) {
                    val imageView = requireView().findViewById<ImageView>(R.id.profileImageView)
                    // The preview is shown at once from the URI, circle-cropped, without waiting
                    // for the resize and upload work below.
                    Glide.with(imageView.context)
                            .load(selectedImageURI)
                            .apply(
                                RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .placeholder(R.drawable.placeholder_explore)
                                        .error(R.drawable.placeholder_explore)
                                        .fallback(R.drawable.placeholder_explore)
                                        .circleCrop()
                            )
                            .into(imageView)
                    val context = context!!
                    // The file path is needed only to read EXIF orientation. If no branch below
                    // resolves it, it stays null and the orientation falls back to normal.
                    var path: String? = null
                    //Check which Android version user is using
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //Check if the URI is a document URI
                        if (DocumentsContract.isDocumentUri(context, selectedImageURI)) {
                            //Check if it's an external storage document
                            if (isExternalStorageDocument(selectedImageURI)) {
                                // External storage document IDs look like "volume:relative/path".
                                // For example, "primary:DCIM/a.jpg" splits into ["primary",
                                // "DCIM/a.jpg"] and gives the external storage directory plus
                                // "/DCIM/a.jpg".
                                val docId = DocumentsContract.getDocumentId(selectedImageURI)
                                //Split docID to get the important part
                                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                                //check if it is Primary storage (SD card inside device)
                                if ("primary".equals(split[0], ignoreCase = true)) {
                                    path =
                                            Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                                } else {
                                    //It's external SD card
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        //Another way to get external SD card path
                                        val fList = context.externalMediaDirs
                                        // The second media directory is taken as the removable
                                        // card, and its path is cut just before "Android" to reach
                                        // the volume root. For example,
                                        // "/storage/X/Android/media/pkg" gives "/storage/X/" +
                                        // split[1].
                                        if (fList.size > 1) {
                                            val sdCardPath = fList[1].getAbsolutePath()
                                            path =
                                                    sdCardPath.substring(
                                                            0,
                                                            sdCardPath.indexOf("Android")
                                                    ) + split[1]
                                        } else {
                                            path = ""
                                        }
                                    }
                                }//end else
                            }//end ext document

                            //Check if downloads document
                            else if (isDownloadsDocument(selectedImageURI)) {
                                // Downloads document IDs are parsed as a number and appended to
                                // the public downloads URI, then its data column is queried. A
                                // non-numeric ID makes Long.valueOf throw NumberFormatException.
                                path = getDataColumn(
                                        context, ContentUris.withAppendedId(
                                        Uri.parse("content://downloads/public_downloads"),
                                        java.lang.Long.valueOf(DocumentsContract.getDocumentId(selectedImageURI))
                                ), null, null
                                )
                            }//end download document check

                            //Check if it is media document
                            else if (isMediaDocument(selectedImageURI)) {
                                // Media document IDs look like "image:42", which becomes a query
                                // of the Images table with _id=42.
                                val docId = DocumentsContract.getDocumentId(selectedImageURI)
                                //Split docID to get important part
                                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                // Types other than image, video or audio leave this null, and the
                                // !! below then throws.
                                var contentUri: Uri? = null
                                //Check to see media type e.g. video, image or audio
                                when (split[0]) {
                                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                }
                                val selection = "_id=?"
                                val selectionArgs = arrayOf(split[1])//Grab only media part from docID
                                path =
                                        getDataColumn(context, contentUri!!, selection, selectionArgs)//Get media document
                            }
                        }//end checking if URI is document

                        //If its a normal content URI
                        else if ("content".equals(selectedImageURI.scheme, ignoreCase = true)) {
                            // For Google Photos URIs the last path segment is used as the path
                            // directly, with no database query.
                            path = if (isGooglePhotosUri(selectedImageURI)) {
                                selectedImageURI.lastPathSegment
                            } else {
                                getDataColumn(context, selectedImageURI, null, null)
                            }

                        }//end getting file path
                        //if its file URI
                        else if ("file".equals(selectedImageURI.scheme, ignoreCase = true)) {
                            path = selectedImageURI.path//get selected image path
                        }//end getting image path from file URI
                    }

                    // Reading EXIF is best effort: a null path or an unreadable file yields null,
                    // and orientation then defaults to normal.
                    val exif = try { path?.let { ExifInterface(it) } } catch (e: IOException) { null }
                    val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL) ?: ExifInterface.ORIENTATION_NORMAL
                    var inputStream: InputStream? = null
                    try {
                        // Pixels are read through the content resolver from the URI rather than
                        // from the resolved path, so decoding does not depend on path resolution
                        // succeeding.
                        inputStream = activity!!.contentResolver.openInputStream(selectedImageURI)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }


                    // The stream is closed after decoding. A null stream or undecodable data
                    // leaves nothing to upload, so the method returns.
                    val image = inputStream?.use { BitmapFactory.decodeStream(it) } ?: return

                    // A working copy goes in the external storage root under a
                    // millisecond-timestamp name, so each pick gets its own file.
                    val root = Environment.getExternalStorageDirectory()
                    val nameFile = "ion" + System.currentTimeMillis() + ".jpg"
                    if (!root.exists()) {
                        root.mkdir()
                    }
                    val byteArrayOutputStreamObject = ByteArrayOutputStream()
                    val dir: File = File(root, nameFile)

                    // First pass: the full-size image is encoded at quality 70 and written to the
                    // copy, which is then decoded back before resizing.
                    image.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStreamObject)
                    val byteArrayVar = byteArrayOutputStreamObject.toByteArray()
                    writeFile(dir, byteArrayVar)
                    // writeFile only prints failures, so a short file ends processing here.
                    if (dir.length() != byteArrayVar.size.toLong()) return

                    activity!!.contentResolver.getType(selectedImageURI)
                    val retImage = FileInputStream(dir).use { BitmapFactory.decodeStream(it) }

                    // resizeImage never returns null, so the let block always runs. rotateImage
                    // may return null on OutOfMemoryError, which leaves the output empty and fails
                    // the length check below.
                    val image1 = resizeImage(retImage.width, retImage.height, retImage)
                    image1?.let {
                        val rotatedBitmap = rotateImage(image1,orientation)
                        val byteArrayOutputStreamObject = ByteArrayOutputStream()
                        // Second pass: the resized, upright bitmap is encoded at quality 100 and
                        // overwrites the same copy. The upload happens only when the file length
                        // matches the encoded bytes.
                        rotatedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStreamObject)

                        val byteArrayVar = byteArrayOutputStreamObject.toByteArray()
                        writeFile(dir, byteArrayVar)

                        if (dir.length() == byteArrayVar.size.toLong()) {
                            signUpProfilePictureViewModel.uploadImage("", "", "", dir)
                        }
                    }
                }

            }
        }
        else
        {
            Log.d("error", "error")

        }
    }

    private fun pickPhotoFromCamera() {
        // The result arrives in onActivityResult with request code 2. The camera app writes to the
        // EXTRA_OUTPUT URI, so photoFile must be set before the intent starts.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File
            ex.printStackTrace()
        }

        // Continue only if the File was successfully created
        if (photoFile != null) {
            // FileProvider only hands out URIs for an authority and directory the app declares as
            // a provider, and getUriForFile throws otherwise.
            val photoURI = FileProvider.getUriForFile(context!!,
                    "com.tortetix.tagthai.provider",
                    photoFile!!)
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    photoURI)
            startActivityForResult(intent, 2)
        }
    }
    private fun pickPhotoFromGallery() {
        // Opens the image picker on the external images collection, and the picked URI returns
        // with request code 1.
        val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(intent, 1)
    }

    /**
     * Creates or truncates outFile. Failures are only printed, so callers compare the file length
     * with the data before using the file.
     */
    private fun writeFile(outFile: File, bitmapData: ByteArray) {
        try {
            val fileOutputStream = FileOutputStream(outFile)
            fileOutputStream.write(bitmapData)
            fileOutputStream.flush()
            fileOutputStream.close()

        } catch (e1: Exception) {
            e1.printStackTrace()
        }

    }

    /**
     * This check and the similar ones below compare only the URI authority, and the path
     * resolution in onActivityResult uses them to choose a branch.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Keeps the aspect ratio while fitting inside 1024x768, and images already inside the box keep
     * their size. For example, 3000x4000 has ratio 0.75, which is below 1.333, so the scale is
     * 768/4000=0.192, giving 576x768. A 2000x500 image has ratio 4, so the scale is
     * 1024/2000=0.512, giving 1024x256. A 4000x3000 image matches 4:3 exactly and becomes
     * 1024x768.
     */
    private fun resizeImage(rawWidth: Int, rawHeight: Int, picture: Bitmap): Bitmap {
        var newWidth = rawWidth
        var newHeight = rawHeight
        val imageRatio = rawWidth / rawHeight.toFloat()
        val imageRatio2 = maxResolution1 / maxResolution2

        if (rawHeight > maxResolution2 || rawWidth > maxResolution1) {
            if (imageRatio < imageRatio2) {
                val scaleRatio = maxResolution2 / rawHeight
                newWidth = Math.round(rawWidth * scaleRatio)
                newHeight = Math.round(maxResolution2)
            } else if (imageRatio > imageRatio2) {
                val scaleRatio = maxResolution1 / rawWidth
                newHeight = Math.round(rawHeight * scaleRatio)
                newWidth = Math.round(maxResolution1)
            } else {
                newWidth = Math.round(maxResolution1)
                newHeight = Math.round(maxResolution2)
            }
        }
        val imageResized: Bitmap = Bitmap.createScaledBitmap(picture, newWidth, newHeight, true)
        return imageResized
    }
    /**
     * Only builds a File object named TAGTHAI plus the current milliseconds in the external
     * storage root. Nothing is written to disk here; the camera app fills the file through the
     * FileProvider URI.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val root = Environment.getExternalStorageDirectory()
        val imageFileName = "TAGTHAI" + System.currentTimeMillis() + ".jpg"
        if (!root.exists()) {
            root.mkdir()
        }

        val byteArrayOutputStreamObject = ByteArrayOutputStream()
        val dir: File = File(root, imageFileName)

        return dir
    }

    /**
     * Maps each EXIF orientation to a matrix, where the flip variants rotate first and then mirror
     * with postScale. NORMAL and unknown values return the input unchanged. Otherwise a new bitmap
     * is built and the input is recycled, so callers must not use the passed bitmap afterwards. It
     * returns null on OutOfMemoryError.
     */
    private fun rotateImage(bitmap: Bitmap,orientation: Int): Bitmap? {
        val matrix = Matrix()
        when(orientation){
            ExifInterface.ORIENTATION_NORMAL -> return bitmap
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1F, 1F)

            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180F)

            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180F)
                matrix.postScale(-1F, 1F)
            }

            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90F)
                matrix.postScale(-1F, 1F)
            }

            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90F)

            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90F)
                matrix.postScale(-1F, 1F)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90F)

            else -> return bitmap
        }

        return try {
            val bmRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)
            bitmap.recycle()
            bmRotated
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            null
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera destination saved in onSaveInstanceState, so a result arriving after
        // recreation still finds its file.
        photoFile = savedInstanceState?.getString("photoFile")?.let { File(it) }
        // Observing against the fragment's own lifecycle in onCreate registers the observer once
        // per fragment instance rather than once per view.
        signUpProfilePictureViewModel.statesUploadImage.observe( this, UploadStateObserver(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString("photoFile", it.absolutePath) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the stored user name.
        requireView().findViewById<TextView>(R.id.nameTextView).text = userUtil.getName()
        if (userUtil.getImage() !="" || userUtil.getImage() == null) {
            val imageView = requireView().findViewById<ImageView>(R.id.profileImageView)
            val image = userUtil.getImage()
            // A blank stored image loads the placeholder drawable instead of a path or URL.
            Glide.with(imageView)
                    .load(if (image.isBlank()) R.drawable.placeholder_explore else image)
                    .apply(
                        RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.placeholder_explore)
                                .error(R.drawable.placeholder_explore)
                                .fallback(R.drawable.placeholder_explore)
                                .circleCrop()
                    )
                    .into(imageView)
        }
        requireView().findViewById<MaterialButton>(R.id.uploadPictureButton)
                .setOnClickListener {

                    // A fresh dialog is inflated on each click. Each choice requests permissions
                    // and then dismisses the dialog.
                    val dialog = LayoutInflater.from(context).inflate(R.layout.change_picture_dialog_fragment, null)
                    val mBuilder = AlertDialog.Builder(context)
                            .setView(dialog)
                    //show dialog
                    val mAlertDialog = mBuilder.show()
                    dialog.findViewById<MaterialButton>(R.id.cancelButton)
                            .setOnClickListener{
                                mAlertDialog.dismiss()
                            }

                    dialog.findViewById<ImageView>(R.id.openGalleryImageView)
                            .setOnClickListener {
                                // Gallery access asks only for the storage permissions, and
                                // PhotoPermissionListener receives this fragment.
                                requestStoragePermission(this)
                                mAlertDialog.dismiss()
                            }
                    dialog.findViewById<ImageView>(R.id.openCameraImageView)
                            .setOnClickListener{
                                // The camera path also asks for storage permissions, because the
                                // photo file lives in the external storage root.
                                requestCameraPermission(this)
                                mAlertDialog.dismiss()
                            }
                }

        requireView().findViewById<MaterialButton>(R.id.startButton)
                .setOnClickListener {
                    // Goes on to the main activity regardless of whether an upload has finished.
                    val directions = SignUpDirections.toMainActivity()
                    findNavController().navigate(directions)
                }

    }

    // the views and the dialog the upload observer reaches
    fun findCachedView(id: Int): View? = view?.findViewById(id)
    /**
     * Exposes the error dialog to the upload state observer.
     */
    fun getImageSelector() = confirmDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_profile_picture, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    ///get data from path that return by click image from gallery
    fun getDataColumn(context: Context, uri: Uri, selection: String?,
                              selectionArgs: Array<String>?): String? {
        // Returns the data column of the first row, or null when the query gives no cursor or no
        // rows. The cursor is closed in finally even if getColumnIndexOrThrow throws.
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            if (cursor != null) cursor.close()
        }
        return null
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * launchCamera and launchGallery are static for Java callers and reach private members of the
     * fragment. The permission requests are private and are called only from the dialog click
     * handlers above.
     */
    companion object {
        @JvmStatic
        fun launchCamera(fragment: SignUpProfilePictureFragment) {
            fragment.pickPhotoFromCamera()
        }
        @JvmStatic
        fun launchGallery(fragment: SignUpProfilePictureFragment) {
            fragment.pickPhotoFromGallery()
        }
        private fun requestStoragePermission(fragment: SignUpProfilePictureFragment) {
            // Dexter checks the listed permissions, asks for any that are not yet granted, and
            // reports the outcome to the listener.
            Dexter.withActivity(fragment.activity)
                .withPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(PhotoPermissionListener(fragment)).check()
        }

        private fun requestCameraPermission(fragment: SignUpProfilePictureFragment) {
            Dexter.withActivity(fragment.activity)
                .withPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA).withListener(ProfilePhotoPermissionListener(fragment)).check()
        }
    }
}
