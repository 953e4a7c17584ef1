/*
 * Runs the create-or-edit trip screen, where the user sets a trip name, departure and arrival
 * cities, a date range and a cover picture before confirming. A picture from the camera or the
 * gallery is decoded, scaled, rotated to match its EXIF orientation and re-encoded as JPEG into a
 * file, which the view model then uploads; the returned URL is kept in imageUploadUrl. City and
 * date picks come back through onSearchCityAndAirportDialogResponse and onCalendarDialogResponse,
 * and each pick re-runs checkConfirmButtonEnable. Create and edit results drive the progress bar,
 * an error dialog, or navigation to the created trip plan. imageUtil and confirmDialog must be set
 * in onViewCreated before the result handlers run.
 */
package com.tortetix.tagthai.ui.dreams.createTrip.fragment

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputEditText
import com.karumi.dexter.Dexter
import com.tortetix.tagthai.R
import app.base.BaseFragment
import app.model.airport.AirportModel
import com.tortetix.tagthai.model.businessmodel.CityModel
import com.tortetix.tagthai.model.businessmodel.DreamModel
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.model.businessmodel.Trip
import com.tortetix.tagthai.model.servicemodel.ResponseCreateTrip
import com.tortetix.tagthai.model.servicemodel.ResponseImageUpload
import com.tortetix.tagthai.ui.dialogs.DialogViewModel
import com.tortetix.tagthai.ui.dialogs.SearchCityAndAirportDialogFragment
import app.ui.createtrip.CreateTripViewModel
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import com.tortetix.tagthai.util.ImageUtil
import com.tortetix.tagthai.util.getDataColumn
import app.dreams.createtrip.CameraPermissionListener
import app.dreams.createtrip.ChangePictureClickListener
import app.dreams.createtrip.OutcomeObserver
import app.dreams.createtrip.SearchResultObserver
import app.dreams.createtrip.StoragePermissionListener
import app.dreams.createtrip.TripListObserver
import app.dreams.createtrip.TripNameTextWatcher
import app.dreams.createtrip.CreateTripFragmentDirections
import unnamed.CreateTripClickListener
import unnamed.CreateTripObserver
import timber.log.Timber

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A trip passed in the arguments switches the screen to editing and prefills every field; without
 * one the form starts empty except for the default arrival city.
 */
class CreateTripFragment : BaseFragment(), SearchCityAndAirportDialogFragment.SearchDialogResponse {


    /**
     * Koin's sharedViewModel scopes this to the activity, so the city search and calendar dialogs
     * can post results into the same instance this fragment observes.
     */
    val dialogViewModel: DialogViewModel by sharedViewModel()
    /**
     * Fragment-scoped through Koin; it carries the create, edit, image upload and airport lookup
     * streams.
     */
    val createTripViewModel: CreateTripViewModel by viewModel()


    /**
     * Assigned in onViewCreated; both picture branches of onActivityResult and the gallery path
     * lookup rely on it.
     */
    lateinit var imageUtil: ImageUtil
    /**
     * Set only by a departure pick or by an edited trip, so reading it through getStartLocation
     * before either has happened throws UninitializedPropertyAccessException.
     */
    lateinit var departureCity: CityModel
    /**
     * Always assigned by the end of onViewCreated, either from the edited trip or to the default
     * Bangkok city.
     */
    lateinit var arrivalCity: CityModel
    /**
     * Non-null means edit mode; filled from the navigation arguments on each onViewCreated.
     */
    @JvmField var trip: Trip? = null
    /**
     * Both dates are kept as yyyy-MM-dd strings written by onCalendarDialogResponse, separate from
     * the human-readable text in the date field.
     */
    @JvmField var startDate: String? = null
    @JvmField var endDate: String? = null
    /**
     * Changes only when an upload succeeds, so a failed upload leaves any earlier URL in place.
     */
    @JvmField var imageUploadUrl: String? = null
    lateinit var confirmDialog: ConfirmDialog
    /**
     * Target file for the camera app; its path is saved in onSaveInstanceState so the camera
     * result still finds it if the fragment is recreated meanwhile.
     */
    var photoFile: File? = null
    /**
     * Rebuilt from the navigation arguments on every onViewCreated.
     */
    @JvmField var selectedItem: MutableList<DreamModel> = mutableListOf()

    /**
     * Asks Dexter for both storage permissions; the result goes to a StoragePermissionListener
     * that holds this fragment.
     */
    fun startSelectImage() {

        Dexter.withActivity(activity).withPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(StoragePermissionListener(this))
            .check()

    }


    /**
     * Same request as startSelectImage with the camera permission added, answered through
     * CameraPermissionListener.
     */
    fun startUseCamera() {
        Dexter.withActivity(activity).withPermissions(

            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).withListener(CameraPermissionListener(this))
            .check()
    }

    fun pickPhotoFromGallery() {
        // ACTION_PICK over the external image store, so the result Uri points at a media item;
        // request code 1 routes it to the gallery branch of onActivityResult.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 1)
    }

    // Request code 2: photo taken with the camera, 1: picture picked from the gallery
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results fall through silently, leaving the current picture and
        // imageUploadUrl untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {


                // The edit icon becomes visible once a new picture has arrived; onViewCreated
                // starts it invisible.
                requireView().findViewById<ImageView>(R.id.editTripImageIcon).apply {
                    visibility = View.VISIBLE
                }

                // The camera wrote the full image to photoFile through EXTRA_OUTPUT, so the intent
                // data is not used; photoFile comes from pickPhotoFromCamera or from the saved
                // instance state.
                photoFile!!.apply {
                    // Orientation is read before the file is overwritten, because Bitmap.compress
                    // writes no EXIF tags and the rotation would otherwise be lost.
                    val ei = ExifInterface(absolutePath)
                    val orientation = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )

                    val bitmap = FileInputStream(this).use { BitmapFactory.decodeStream(it) }

                    val baos = ByteArrayOutputStream()

                    // A null bitmap (undecodable file) skips scaling, writing and uploading
                    // altogether.
                    bitmap?.apply {

                        // Inside this apply, width and height are the decoded bitmap's own size,
                        // passed to scaleBitmap together with the bitmap.
                        val scaled = imageUtil.scaleBitmap(width, height, bitmap)

                        // Within this apply, this is the rotated bitmap, so the preview, the
                        // compression and the written bytes all use the rotated image.
                        imageUtil.rotateBitmap(scaled!!, orientation)?.apply {

                            requireView().findViewById<ImageView>(R.id.tripImage).setImageBitmap(this)

                            // Quality 70 trades size for fidelity before the upload.
                            compress(Bitmap.CompressFormat.JPEG, 70, baos)
                            val bb = baos.toByteArray()

                            // The processed JPEG replaces the camera's original bytes in the same
                            // file, so the upload sends the scaled and rotated version.
                            writeFile(photoFile!!, bb)

                            // The result comes back through statesUploadImage, observed in
                            // onViewCreated.
                            createTripViewModel.uploadImage(photoFile!!)
                        }
                    }
                }
            } else if (requestCode == 1) {
                // The preview is set straight from the Uri, before any of the path or orientation
                // work below.
                val selectedImageUri: Uri? = data?.data
                requireView().findViewById<ImageView>(R.id.tripImage).setImageURI(selectedImageUri)

                requireView().findViewById<ImageView>(R.id.editTripImageIcon).apply {
                    visibility = View.VISIBLE
                }

                // Inside this apply, authority, scheme, path and lastPathSegment all refer to the
                // picked Uri.
                selectedImageUri!!.apply {

                    val context: Context = imageUtil.activity

                    // Resolve a file system path for the picked content, depending on its provider
                    val picturePath: String? = if (DocumentsContract.isDocumentUri(context, this)) {
                        when (authority) {
                            "com.android.externalstorage.documents" -> {
                                val docId = DocumentsContract.getDocumentId(this)
                                // A document id such as "primary:DCIM/a.jpg" splits into
                                // ["primary", "DCIM/a.jpg"]; dropLastWhile removes trailing empty
                                // pieces left by a trailing colon.
                                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                if ("primary".equals(split[0], ignoreCase = true)) {
                                    // Primary volume: the relative part is appended to the
                                    // external storage root, giving for example <root>/DCIM/a.jpg.
                                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                                } else {
                                    // Any other volume: the second media dir is taken as the
                                    // removable card, and its path up to "Android" serves as the
                                    // volume root, so /storage/X/Android/media/pkg plus
                                    // "DCIM/a.jpg" gives /storage/X/DCIM/a.jpg.
                                    val externalMediaDirs = context.externalMediaDirs
                                    // With one media dir or none, an empty path results, and the
                                    // orientation step below then falls back to normal.
                                    if (externalMediaDirs.size > 1) {
                                        val filePathSd = externalMediaDirs[1].absolutePath
                                        filePathSd.substring(0, filePathSd.indexOf("Android")) + split[1]
                                    } else {
                                        ""
                                    }
                                }
                            }
                            "com.android.providers.downloads.documents" -> {
                                val id = DocumentsContract.getDocumentId(this)
                                // The document id is parsed as a long and appended to the public
                                // downloads Uri, which getDataColumn then queries with no
                                // selection.
                                val contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"),
                                    java.lang.Long.valueOf(id)
                                )
                                imageUtil.getDataColumn(context, contentUri, null, null)
                            }
                            "com.android.providers.media.documents" -> {
                                val docId = DocumentsContract.getDocumentId(this)
                                // A media document id such as "image:42" gives type "image" and
                                // row id "42", and the matching MediaStore table is queried with
                                // _id=42.
                                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                val type = split[0]
                                val contentUri: Uri? = when (type) {
                                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                    else -> null
                                }
                                val selectionArgs = arrayOf(split[1])
                                imageUtil.getDataColumn(context, contentUri!!, "_id=?", selectionArgs)
                            }
                            else -> null
                        }
                    } else if ("content".equals(scheme, ignoreCase = true)) {
                        // Google Photos content Uris are given their last path segment as the
                        // path; other content Uris are looked up through getDataColumn.
                        if ("com.google.android.apps.photos.content" == authority) {
                            lastPathSegment
                        } else {
                            imageUtil.getDataColumn(context, this, null, null)
                        }
                    } else if ("file".equals(scheme, ignoreCase = true)) {
                        path
                    } else {
                        null
                    }

                    // With no usable path the picture is treated as upright; otherwise the EXIF
                    // tag is read, defaulting to normal when the tag is absent.
                    val orientation = if (picturePath.isNullOrEmpty()) {
                        ExifInterface.ORIENTATION_NORMAL
                    } else {
                        ExifInterface(picturePath).getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                        )
                    }

                    // The bytes are read through the content resolver from the Uri itself, so
                    // decoding does not depend on the path lookup above; a missing file yields a
                    // null stream and therefore a null bitmap.
                    val input = try {
                        imageUtil.activity.contentResolver.openInputStream(this)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        null
                    }
                    val bitmap = input?.use { BitmapFactory.decodeStream(it) }
                    val root = Environment.getExternalStorageDirectory()
                    val baos = ByteArrayOutputStream()
                    // The current time in milliseconds keeps successive picks from reusing one
                    // file name.
                    val fname = "tagthai" + System.currentTimeMillis() + ".jpg"
                    if (!root.exists()) {
                        root.mkdir()
                    }
                    val fileName = File(root, fname).absolutePath

                    val file = File(fileName)
                    // First pass: the original is stored as a quality-70 JPEG in the external
                    // storage root, giving the later steps a plain file to decode from.
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 70, baos)


                    imageUtil.writeBytesToFile(file, baos.toByteArray())
                    imageUtil.activity.contentResolver.getType(this)

                    // Second pass: the stored JPEG is read back, scaled, rotated by the EXIF
                    // orientation read earlier and written over the same file at quality 100, so
                    // the uploaded file is already upright.
                    val bitmap2 = FileInputStream(File(fileName)).use { BitmapFactory.decodeStream(it) }
                    val scaled = imageUtil.scaleBitmap(bitmap2.width, bitmap2.height, bitmap2)

                    val rotatedStream = ByteArrayOutputStream()
                    imageUtil.rotateBitmap(scaled!!, orientation)?.let {
                        it.compress(Bitmap.CompressFormat.JPEG, 100, rotatedStream)
                    }
                    val bb = rotatedStream.toByteArray()

                    imageUtil.writeBytesToFile(file, bb)

                    // Uploads the final file; the outcome arrives through statesUploadImage like
                    // the camera branch.
                    createTripViewModel.uploadImage(file)
                }
            } else {
                // Only an OK result carrying an unknown request code reaches this log.
                Log.d("error", "error")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_create_new_trip, container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A photoFile already held by this instance takes precedence; the saved path is used only
        // when the field is empty, as after recreation.
        if (photoFile == null) {
            savedInstanceState?.getString("photoFilePath")?.let { photoFile = File(it) }
        }
        // Created once per view and reused by every error handler below.
        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)!!

        arguments?.let {
            // The list is cleared first so returning to this view, which runs onViewCreated again,
            // does not duplicate the dreams.
            selectedItem.clear()
            CreateTripFragmentArgs.fromBundle(it).dreams?.let { dreams -> selectedItem.addAll(dreams.toList()) }
            trip = CreateTripFragmentArgs.fromBundle(it).trip
        }

        // The arrival field starts as Bangkok, matching the default arrivalCity set below when no
        // trip is edited.
        requireView().findViewById<TextInputEditText>(R.id.arrivalCityEditText).apply {
            setText("Bangkok, Thailand")
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_create_trip_location_black, 0, 0, 0)
        }
        requireView().findViewById<TextView>(R.id.arrivalErrorTextView).visibility = View.GONE

        trip?.let { data ->
            requireView().findViewById<EditText>(R.id.tripNameEditText).setText(data.tripName)
            // Only the first departure and arrival cities of the edited trip are shown.
            departureCity = data.departureCities!![0]
            arrivalCity = data.arrivalCities!![0]

            data.imageUrl?.let { url ->
                Glide.with(requireView().findViewById<ImageView>(R.id.tripImage))
                    .load(url.ifBlank { R.drawable.placeholder_explore }).apply(RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder_explore)
                        .error(R.drawable.placeholder_explore)
                        .fallback(R.drawable.placeholder_explore))
                    .into(requireView().findViewById<ImageView>(R.id.tripImage))
            }

            // The edited cities go through the same handler as dialog picks, so field text, icons,
            // error labels and the airport lookup behave identically.
            onSearchCityAndAirportDialogResponse(2, arrivalCity)
            onSearchCityAndAirportDialogResponse(1, departureCity)

            var calendarStart = Calendar.getInstance()
            var calendarEnd = Calendar.getInstance()

            // Both dates must be present; a missing one throws NullPointerException, and the pair
            // is then handled exactly like a calendar pick.
            calendarStart.time = Date(data.startDate ?: throw NullPointerException())
            calendarEnd.time = Date(data.endDate ?: throw NullPointerException())
            onCalendarDialogResponse(listOf(calendarStart, calendarEnd))
        } ?: run {
            arrivalCity = CityModel("1609348", "Bangkok", "Thailand", "TH", "Bangkok All", "BKKA")
        }


        // Hidden until a new picture is picked, even in edit mode.
        requireView().findViewById<ImageView>(R.id.editTripImageIcon).visibility = View.INVISIBLE

        (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.create_new_trip)

        // Created only here; onActivityResult depends on it.
        imageUtil = ImageUtil(activity!!)
        // Runs before the observers attach, because LiveData hands its latest value to each new
        // observer.
        dialogViewModel.clearLiveData()
        // Bound to viewLifecycleOwner, so these observers detach in onDestroyView and registering
        // them again on the next view does not stack them.
        dialogViewModel.cityLiveData.observe(viewLifecycleOwner, SearchResultObserver(this))
        dialogViewModel.calendarLiveData.observe(viewLifecycleOwner, TripListObserver(this))
        // The leading number tells the create stream from the edit stream; both observers target
        // this fragment.
        createTripViewModel.createTripLiveData.observe(viewLifecycleOwner, CreateTripObserver(0, this))
        createTripViewModel.editTripLiveData.observe(viewLifecycleOwner, CreateTripObserver(1, this))
        createTripViewModel.statesUploadImage.observe(viewLifecycleOwner, OutcomeObserver(this))
        requireView().findViewById<ImageView>(R.id.tripImage).setOnClickListener(ChangePictureClickListener(this))
        // Listener codes 0 to 3 route clicks from departure, arrival, date and confirm through one
        // listener class.
        requireView().findViewById<TextInputEditText>(R.id.departureCityEditText)
            .setOnClickListener(CreateTripClickListener(0, this))
        requireView().findViewById<TextInputEditText>(R.id.arrivalCityEditText)
            .setOnClickListener(CreateTripClickListener(1, this))
        requireView().findViewById<TextInputEditText>(R.id.dateEditText)
            .setOnClickListener(CreateTripClickListener(2, this))
        requireView().findViewById<TextInputEditText>(R.id.tripNameEditText)
            .addTextChangedListener(TripNameTextWatcher(this))
        requireView().findViewById<Button>(R.id.confirmButton)
            .setOnClickListener(CreateTripClickListener(3, this))
        // Sets the initial button state from whatever the prefill above left in the fields.
        checkConfirmButtonEnable()
    }

    /**
     * Only builds a File in the external storage root named TAGTHAI plus the current milliseconds;
     * the camera app creates the content when it writes to it.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        val root = Environment.getExternalStorageDirectory()
        val fname = "TAGTHAI" + System.currentTimeMillis() + ".jpg"
        if (!root.exists()) {
            root.mkdir()
        }
        return File(root, fname)
    }

    /**
     * Errors are printed and swallowed, so callers go on to upload even when the write failed.
     */
    fun writeFile(outFile: File, bitmapData: ByteArray) {
        try {
            val fos = FileOutputStream(outFile)
            fos.write(bitmapData)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pickPhotoFromCamera() {

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        try {
            // A failure here leaves photoFile as it was, and the camera is started only when it is
            // non-null.
            photoFile = createImageFile()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        photoFile?.also {
            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws IllegalArgumentException.
            val photoURI: Uri = FileProvider.getUriForFile(
                context!!,
                "com.tortetix.tagthai.provider",
                it
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // Request code 2 routes the result to the camera branch of onActivityResult.
            startActivityForResult(takePictureIntent, 2)
        }
    }

    /**
     * Progress shows the spinner; Success hides it and navigates; Failure hides it, logs the error
     * and shows the system error dialog.
     */
    fun onCreateTripResponse(outcome: Outcome<ResponseCreateTrip>) {
        when (outcome) {
            is Outcome.Success -> {

                val data = outcome.data

                requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
                    visibility = View.GONE
                }

                // Popping up to selectActivityFragment inclusively removes the creation flow from
                // the back stack, so Back from the new plan does not return here.
                var navOption = NavOptions.Builder().setPopUpTo(R.id.selectActivityFragment, true)
                    .setLaunchSingleTop(true).build()

                // The trip id from the response is required; a missing one throws
                // NullPointerException before navigating.
                NavHostFragment.findNavController(this).navigate(
                    CreateTripFragmentDirections.actionCreateNewTripFragmentToCreatedTripPlanFragment(
                        1,
                        data.tripId ?: throw NullPointerException()
                    ), navOption
                )
            }
            is Outcome.Failure -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
                    visibility = View.GONE
                }

                Timber.e(outcome.error)
                DialogUtil.showSystemErrorDialog(confirmDialog, context!!)
            }
            is Outcome.Progress -> {

                requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Mirrors onCreateTripResponse, except that it pops up to tripPlanFragment inclusively, so the
     * edited plan replaces the previous plan screen instead of stacking on it.
     */
    fun onEditTripResponse(outcome: Outcome<ResponseCreateTrip>) {
        when (outcome) {
            is Outcome.Success -> {
                val data = outcome.data
                requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
                    visibility = View.GONE
                }
                var navOption = NavOptions.Builder().setPopUpTo(R.id.tripPlanFragment, true)
                    .setLaunchSingleTop(true).build()
                NavHostFragment.findNavController(this).navigate(
                    CreateTripFragmentDirections.actionCreateNewTripFragmentToCreatedTripPlanFragment(
                        1,
                        data.tripId ?: throw NullPointerException()
                    ), navOption
                )
            }
            is Outcome.Failure -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
                    visibility = View.GONE
                }

                Timber.e(outcome.error)
                DialogUtil.showSystemErrorDialog(confirmDialog, context!!)
            }
            is Outcome.Progress -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The confirm button is enabled only when all four fields are non-empty; a name and both
     * cities without dates still leave it disabled.
     */
    fun checkConfirmButtonEnable() {
        requireView().findViewById<Button>(R.id.confirmButton).isEnabled =
            !(requireView().findViewById<TextInputEditText>(R.id.tripNameEditText).text
                .toString() == "" || requireView().findViewById<TextInputEditText>(R.id.departureCityEditText).text
                .toString() == "" || requireView().findViewById<TextInputEditText>(R.id.arrivalCityEditText).text
                .toString() == "" || requireView().findViewById<TextInputEditText>(R.id.dateEditText).text
                .toString() == "")
    }

    /**
     * Success records the uploaded image URL; Failure shows the shared error dialog and keeps the
     * previous URL.
     */
    fun onUploadImageResponse(outcome: Outcome<ResponseImageUpload>) {
        when (outcome) {
            is Outcome.Success -> {
                imageUploadUrl = outcome.data.imageUrl
                requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
                    visibility = View.GONE
                }
            }
            is Outcome.Failure -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
                    visibility = View.GONE
                }
                DialogUtil.showSystemErrorDialog(confirmDialog, context!!)
            }
            is Outcome.Progress -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The list must be non-empty because first() throws on an empty list; a single-element list
     * makes start and end the same day.
     */
    fun onCalendarDialogResponse(list: List<Calendar>) {

        // The display range shows the year only on the end date, with month names following the
        // default locale; these locals shadow the fields, hence this. below.
        val startDate = SimpleDateFormat("dd MMM").format(list.first().time)
        val endDate = SimpleDateFormat("dd MMM yy").format(list.last().time)

        requireView().findViewById<EditText>(R.id.dateEditText).setText("$startDate - $endDate")
        requireView().findViewById<TextInputEditText>(R.id.dateEditText).apply {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_calanda, 0, 0, 0)
        }
        requireView().findViewById<TextView>(R.id.dateErrorTextView).visibility = View.GONE

        // The stored values use yyyy-MM-dd, independent of the locale-formatted text in the field.
        this.startDate = SimpleDateFormat("yyyy-MM-dd").format(list.first().time)
        this.endDate = SimpleDateFormat("yyyy-MM-dd").format(list.last().time)

        checkConfirmButtonEnable()
    }

    // actionID 1: departure city, 2: arrival city
    override fun onSearchCityAndAirportDialogResponse(actionID: Int, item: CityModel) {

        item.let { data ->
            when (actionID) {
                1 -> {

                    requireView().findViewById<TextInputEditText>(R.id.departureCityEditText).apply {
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_create_trip_location_black,
                            0,
                            0,
                            0
                        )
                    }

                    requireView().findViewById<TextView>(R.id.departureErrorTextView).visibility = View.GONE

                    departureCity = data
                    requireView().findViewById<TextInputEditText>(R.id.departureCityEditText)
                        .setText(data.cityName.toString())

                    data.airportCode?.let { airportCode ->
                        createTripViewModel.findAirport(airportCode)
                            .observe(this, CityResultObserver(0, this))
                    } ?: kotlin.run {
                        requireView().findViewById<TextInputEditText>(R.id.departureCityEditText)
                            .setText("${data.cityName}, ${data.countryName}")
                    }

                    checkConfirmButtonEnable()
                }
                2 -> {
                    requireView().findViewById<TextInputEditText>(R.id.arrivalCityEditText).apply {
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_create_trip_location_black,
                            0,
                            0,
                            0
                        )
                    }
                    requireView().findViewById<TextView>(R.id.arrivalErrorTextView).visibility = View.GONE

                    requireView().findViewById<TextInputEditText>(R.id.arrivalCityEditText)
                        .setText(data.cityName.toString())

                    data.airportCode?.let { airportCode ->
                        createTripViewModel.findAirport(airportCode)
                            .observe(this, CityResultObserver(1, this))
                    } ?: kotlin.run {
                        requireView().findViewById<TextInputEditText>(R.id.arrivalCityEditText)
                            .setText("${data.cityName}, ${data.countryName}")
                    }
                    arrivalCity = data

                    checkConfirmButtonEnable()
                }
            }
        }
    }

    /**
     * Saves the camera target path; onViewCreated restores it when photoFile is null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString("photoFilePath", it.absolutePath) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing here needs releasing.
     */
    override fun releaseViews() {}

    /**
     * Gives outside callers the fragment-scoped view model.
     */
    fun getCreateTripViewModel2() = createTripViewModel

    /**
     * Returns null when no view exists, such as before onCreateView or after onDestroyView.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    // The forms in which the Java listeners and observers of this screen call it.
    companion object {
        @JvmStatic fun startSelectImage(fragment: CreateTripFragment) = fragment.startSelectImage()
        @JvmStatic fun startUseCamera(fragment: CreateTripFragment) = fragment.startUseCamera()
        @JvmStatic fun getDialogViewModel2(fragment: CreateTripFragment) = fragment.dialogViewModel
        @JvmStatic fun getStartLocation(fragment: CreateTripFragment) = fragment.departureCity
        @JvmStatic fun getStopLocation(fragment: CreateTripFragment) = fragment.arrivalCity
        @JvmStatic fun onTripNameChanged(fragment: CreateTripFragment) = fragment.checkConfirmButtonEnable()
        @JvmStatic fun onUploadImageResponse(fragment: CreateTripFragment, outcome: Outcome<ResponseImageUpload>) =
            fragment.onUploadImageResponse(outcome)
        @JvmStatic fun onCreateTripResponse(fragment: CreateTripFragment, outcome: Outcome<ResponseCreateTrip>) =
            fragment.onCreateTripResponse(outcome)
        @JvmStatic fun onEditTripResponse(fragment: CreateTripFragment, outcome: Outcome<ResponseCreateTrip>) =
            fragment.onEditTripResponse(outcome)
    }

    // kind 0 fills the departure field, any other kind the arrival field
    class CityResultObserver(private val kind: Int, private val target: CreateTripFragment) : Observer<Any> {
        /**
         * The value is cast to AirportModel, so any other type throws ClassCastException; the
         * field then reads for example "Bangkok, Thailand(Airport A)" and the button state is
         * rechecked.
         */
        override fun onChanged(value: Any) {
            value.let { airport ->
                airport as AirportModel
                if (kind == 0) {
                    target.requireView().findViewById<TextInputEditText>(R.id.departureCityEditText)
                        .setText("${airport.cityName}, ${airport.countryName}(${airport.name})")
                    target.checkConfirmButtonEnable()
                } else {
                    target.requireView().findViewById<TextInputEditText>(R.id.arrivalCityEditText)
                        .setText("${airport.cityName}, ${airport.countryName}(${airport.name})")
                    target.checkConfirmButtonEnable()
                }
            }
        }
    }
}
