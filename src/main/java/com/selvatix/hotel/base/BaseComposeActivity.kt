/*
 * Provides a base activity for Compose screens. It passes the base context through LocaleUtils,
 * then in onCreate runs getDataOtherScreen, addControls and setContent. setContent draws the
 * subclass's ActivityContent together with shared dialogs, each shown from a view model state
 * flow. In debug builds, a draggable button opens a bottom sheet that lists logged API calls and
 * shows one entry in detail. Lifecycle hooks keep a location-updates flag, and the user-flow
 * helpers read, stamp and save a record through viewModel.userFlowRepository on GlobalScope IO
 * coroutines.
 */
package com.selvatix.hotel.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.compose.BlockUserDialog
import com.selvatix.core.compose.ErrorServerDialog
import com.selvatix.core.compose.ExpiredDialog
import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.NetworkDialog
import com.selvatix.core.compose.PopupLoading
import com.selvatix.core.compose.ServerMaintenanceDialog
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.models.form.APILogForm
import com.selvatix.core.data.DeviceLocationRequest
import com.selvatix.core.data.TypeUpdateLocation
import com.selvatix.core.data.request.UserFlowRequest
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v2.APIServiceV2
import com.selvatix.hotel.utils.CallBackUserFlow
import com.selvatix.hotel.utils.LocaleUtils
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.dialHotline
import com.selvatix.hotel.utils.extensions.handleRequestLocationResult
import com.selvatix.hotel.utils.extensions.setDarkColorStatusBar
import com.selvatix.hotel.utils.locationIsNotGranted
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.dialog.LoadingDialog
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Lint's missing-permission check is suppressed for the whole class, not just for one call.
 */
@SuppressLint("MissingPermission")
abstract class BaseComposeActivity<V : BaseViewModel> : ComponentActivity() {
  /**
   * Must be injected before onCreate reaches setContent and before any permission result arrives,
   * because both read it; reading it earlier throws because it is lateinit.
   */
  @Inject
  lateinit var viewModel: V

  @Inject
  lateinit var mapper: LiveDataMapper

  @Inject
  lateinit var apiService: APIService

  @Inject
  lateinit var apiServiceV2: APIServiceV2

  private var isTmpActivity: Boolean = false

  /**
   * Set to true by startLocationUpdates and to false by stopLocationUpdates in onPause, so
   * onResume starts at most once per resume.
   */
  private var requestingLocationUpdates = false
  /**
   * Created on first access, so no client is built unless something such as
   * GetLocationOnForeground asks for it.
   */
  val fusedLocationClient: FusedLocationProviderClient by lazy {
    LocationServices.getFusedLocationProviderClient(this)
  }

  /**
   * Registered as a property initializer, which runs during construction;
   * registerForActivityResult must be called before the activity is STARTED. The
   * permission-to-granted map is passed on as a mutable copy.
   */
  val locationPermissionRequest =
    registerForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
      viewModel.handleRequestLocationResult(this, permissions.toMutableMap())
    }

  var popupWarning: PopupWithIconDialog? = null
  private var loadingDialog: LoadingDialog? = null

  /**
   * Passed to every GlobalScope launch here; its empty body means an uncaught exception ends that
   * coroutine with nothing further done.
   */
  val handlerException = CoroutineExceptionHandler { _, _ -> }

  /**
   * The locale-wrapped context must reach super before resources are read;
   * SplitCompat.installActivity then lets this activity use resources from installed feature
   * splits.
   */
  override fun attachBaseContext(newBase: Context?) {
    super.attachBaseContext(LocaleUtils.updateResourceLocale(newBase))
    SplitCompat.installActivity(this)
  }

  open fun dismissLoading() {
    loadingDialog?.dismiss()
  }

  /**
   * Dismisses the popup and drops the reference, so the next showPopUpWarning stores its receiver
   * afresh.
   */
  open fun dismissPopupWarning() {
    if (popupWarning != null) {
      popupWarning!!.dismiss()
      popupWarning = null
    }
  }

  /**
   * Dismisses the current popup first, so at most one warning is tracked. Because popupWarning is
   * then null, the receiver is always stored: showing A and then B dismisses A and keeps B.
   */
  open fun PopupWithIconDialog.showPopUpWarning() {
    dismissPopupWarning()
    if (popupWarning == null) {
      popupWarning = this
    }
    popupWarning?.show()
  }

  fun setTmpActivity(isTmp: Boolean) {
    this.isTmpActivity = isTmp
  }

  /**
   * Drawn inside the root Box, under the debug button and the shared dialogs.
   */
  @Composable
  abstract fun ActivityContent()

  /**
   * Called once from onCreate, after getDataOtherScreen and before setContent.
   */
  abstract fun addControls(savedInstanceState: Bundle?)

  /**
   * No-op by default; subclasses override it to read incoming data, which is then available in
   * addControls.
   */
  open fun getDataOtherScreen() {
  }


  @SuppressLint("UnrememberedMutableState")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The global reference is set here and cleared in onDestroy if it still points to this activity.
    App.currentComposeActivity = this
    getDataOtherScreen()
    addControls(savedInstanceState)


    // Every dialog composable here reads its own view model flow at the root, so any subclass
    // screen can raise them without adding its own UI.
    setContent {
      setDarkColorStatusBar()
      // Paints the window's root view white behind the Compose content.
      window?.decorView?.rootView?.setBackgroundColor(
        ContextCompat.getColor(
          this,
          com.selvatix.hotel.R.color.color_white
        )
      )
      // Drag offset of the debug button
      var offsetX = remember { mutableStateOf(0f) }
      var offsetY = remember { mutableStateOf(0f) }
      Toast()
      DialogServerMaintenance()
      DialogBlockUser()
      DialogBlockUserCanDismiss()
      DialogExpired()
      DialogNetwork()
      DialogServerError()
      DialogLoading()

      Box(
        Modifier, contentAlignment = Alignment.TopStart
      ) {
        ActivityContent()

        // The log button and its drag handling exist only when Utils.isDebug is true; LogServer is
        // still composed, but it is visible only after visibleLogServer(true).
        if (Utils.isDebug()) {
          FloatingActionButton(
            onClick = {
              viewModel.visibleLogServer(true)
            }, Modifier.align(Alignment.BottomEnd).padding(
              end = 40.dp,
              bottom = 100.dp
            ).offset {
              // x is clamped to at least 0, so the button never moves left of its padded BottomEnd
              // spot, while y can go up or down. For example, dragging +20 and then -50 in x gives
              // 20 and then 0.
              val x = maxOf(offsetX.value, 0f).toInt()
              val y = offsetY.value.toInt()
              IntOffset(x, y)
            }.pointerInput(Unit) {
              // The change is consumed so that parent pointer handlers do not also act on the
              // drag.
              detectDragGestures { change, dragAmount ->
                change.consume()
                val x = offsetX.value.plus(dragAmount.x)
                offsetX.value = if (x < 0) 0f else x
                offsetY.value = offsetY.value.plus(dragAmount.y)
              }
            }, shape = CircleShape
          ) {
            Icon(
              Icons.Default.BugReport,
              contentDescription = "Debug",
              tint = colorResource(id = com.selvatix.hotel.R.color.color_danger)
            )
          }
        }
      }
      // Composed outside the Box, so the bottom sheet is not part of the positioned content.
      LogServer()
    }
  }


  /**
   * Shows the bottom sheet while isLogServer is true. An index of -1 shows the list of calls; any
   * other value shows the detail view for that entry.
   */
  @Composable
  fun LogServer() {
    val context = LocalContext.current
    val isLogServer by viewModel.isLogServer.collectAsState()
    val indexVisibleFullLogApi by viewModel.indexVisibleFullLogApi.collectAsState()
    // A null list is treated as empty, so getItemCount returns 0.
    val apiLogList = viewModel.apiLogListState.collectAsStateWithLifecycle().value.orEmpty()
    Go2JoyBottomSheet(
      Modifier.padding(top = 52.dp).fillMaxSize(),
      isLogServer,
      "Api log",
      navigationRight = {
        Box(
          modifier = Modifier.padding(16.dp).noRippleClickable {
            // Resetting the index to -1 after clearing returns to the list, so the detail view
            // does not look up a removed entry.
            viewModel.clearApiLogListState()
            viewModel.changeIndexVisibleFullLogApi(-1)
          }
        ) {
          TextContentMediumSemiBold(
            stringResource(com.selvatix.hotel.R.string.clear),
            modifier = Modifier.align(Alignment.Center),
            color = com.selvatix.hotel.R.color.color_primary
          )
        }
      },
      onDismissRequest = {
        viewModel.visibleLogServer(false)
      },
      content = {
        when (indexVisibleFullLogApi) {
          -1 -> {
            // The factory builds the RecyclerView once; update calls notifyDataSetChanged each
            // time this branch recomposes.
            AndroidView(
              modifier = Modifier.fillMaxSize(),
              factory = { ctx ->
                RecyclerView(ctx).apply {
                  layoutManager = LinearLayoutManager(ctx)

                  // Density is truncated before multiplying: at a density of 2.75 this gives 2 * 8
                  // = 16 px.
                  val spaceInPx = context.resources.displayMetrics.density.toInt() * 8

                  addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                      outRect: Rect,
                      view: View,
                      parent: RecyclerView,
                      state: RecyclerView.State
                    ) {
                      // Only a bottom gap is added, so the last item is also followed by the same
                      // space.
                      outRect.bottom = spaceInPx
                    }
                  })

                  adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    override fun onCreateViewHolder(
                      parent: ViewGroup, viewType: Int
                    ): RecyclerView.ViewHolder {
                      return object : RecyclerView.ViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                          com.selvatix.hotel.R.layout.item_log_service, parent, false
                        )) {}
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onBindViewHolder(
                      holder: RecyclerView.ViewHolder, position: Int
                    ) {
                      // The three IDs must exist in item_log_service, or the !! throws a
                      // NullPointerException at bind time.
                      val url = holder.itemView.findViewById<TextView>(com.selvatix.hotel.R.id.txtUrl)!!
                      val method = holder.itemView.findViewById<TextView>(com.selvatix.hotel.R.id.txtMethod)!!
                      val statusCode = holder.itemView.findViewById<TextView>(com.selvatix.hotel.R.id.txtStatusCode)!!
                      // The position is captured when the row is bound; a tap switches the sheet
                      // to the detail view for that index.
                      holder.itemView.setOnClickListener {
                        viewModel.changeIndexVisibleFullLogApi(position)
                      }
                      // Entries are nullable; a null entry shows an empty URL, and the two labels
                      // show "null".
                      url.text = apiLogList[position]?.url
                      method.text = "Method: ${
                        apiLogList[position]?.method
                      }"
                      statusCode.text = "Status Code: ${
                        apiLogList[position]?.code
                      }"
                    }

                    override fun getItemCount(): Int {
                      return apiLogList.size
                    }
                  }
                }
              },
              update = { it.adapter?.notifyDataSetChanged() })
          }

          else -> {
            // getOrNull returns null for an index out of range. In that case Gson renders "null"
            // below, and Copy places an empty string on the clipboard.
            val apiLogForm = indexVisibleFullLogApi?.let { apiLogList.getOrNull(it) }
            Row {
              TextContentMediumSemiBold(
                modifier = Modifier.padding(start = 16.dp, bottom = 16.dp).noRippleClickable {
                  // Setting the index to -1 switches the sheet back to the list.
                  viewModel.changeIndexVisibleFullLogApi(-1)
                }, text = "Go back", color = com.selvatix.hotel.R.color.blue
              )

              TextContentMediumSemiBold(
                modifier = Modifier.padding(end = 16.dp, bottom = 16.dp).noRippleClickable {
                  // Only the entry's param field is copied, not the JSON shown below.
                  val clipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                  clipboardManager.setPrimaryClip(
                    ClipData.newPlainText("Api log", apiLogForm?.param ?: "")
                  )
                }.align(Alignment.CenterVertically), text = "Copy", color = com.selvatix.hotel.R.color.green
              )
            }

            // weight(1f) gives the detail text the height left below the Row and lets it scroll
            // within that height.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
              // Builds a new Gson on each recomposition and serializes every field of the entry.
              TextContentMediumSemiBold(
                text = Gson().toJson(apiLogForm)
              )
            }
          }
        }
      }
    )
  }

  @Composable
  fun Toast() {
    // Keyed on the current context, so the collector restarts only when that context changes. Each
    // message emitted by toastMessage shows as a short toast for as long as this stays composed.
    LaunchedEffect(LocalContext.current) {
      viewModel.toastMessage.collect { message ->
        android.widget.Toast.makeText(
          this@BaseComposeActivity,
          message,
          android.widget.Toast.LENGTH_SHORT
        ).show()
      }
    }
  }


  @Composable
  fun DialogBlockUser() {
    // Dismiss requests are ignored here, so the only exits are the two actions. The main action
    // hides the dialog, clears the stored user and restarts MainActivity.
    BlockUserDialog(showDialog = viewModel.isDialogBlockUserVisible.collectAsState().value,
      onDismissRequest = { },
      clickAble = {
        viewModel.hideDialogBlockUser()

        Utils.clearInfoOldUser(this@BaseComposeActivity)
        startActivity(
          Intent(
            this@BaseComposeActivity,
            MainActivity::class.java
          ).apply {
            // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
            // finished instead of a new copy being stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Set while the intent is built, so it is true before startActivity runs.
            App.isDeleteAccount = true
          })
      },
      clickSubtext = {
        dialHotline()
      })
  }


  /**
   * Block user dialog that can be dismissed
   */
  @Composable
  fun DialogBlockUserCanDismiss() {
    // Reads a separate visibility flow but calls the same hideDialogBlockUser. After clearing the
    // user, it runs callBackDialog instead of navigating.
    BlockUserDialog(
      showDialog = viewModel.isDialogBlockUserCanDismissVisible.collectAsState().value,
      onDismissRequest = { },
      clickAble = {
        viewModel.hideDialogBlockUser()

        Utils.clearInfoOldUser(this@BaseComposeActivity)
        viewModel.callBackDialog?.invoke()
      }, clickSubtext = {
        dialHotline()
      }
    )

  }

  @Composable
  fun DialogServerMaintenance() {
    // The button only dials the hotline; nothing here hides the dialog.
    ServerMaintenanceDialog(showDialog = viewModel.isDialogServerMaintenanceVisible.collectAsState().value,
      primaryButton = {
        dialHotline()
      })
  }

  @Composable
  fun DialogServerError() {
    // Hides the dialog first, then runs whatever callBackDialog the view model holds, if any.
    ErrorServerDialog(showDialog = viewModel.isDialogServerErrorVisible.collectAsState().value,
      primaryButton = {
        viewModel.hideDialogServerError()
        viewModel.callBackDialog?.invoke()
      })
  }

  @Composable
  fun DialogNetwork() {
    // Follows the same pattern as the server-error dialog: hide, then run callBackDialog.
    NetworkDialog(
      showDialog = viewModel.isDialogNetworkVisible.collectAsState().value,
      primaryButton = {
        viewModel.hideDialogNetwork()
        viewModel.callBackDialog?.invoke()
      })
  }

  @Composable
  fun DialogExpired() {
    // The dialog's button hides it and starts SignInActivity for a result; the result decides
    // between retrying and leaving.
    val isDialogExpiredVisible = viewModel.isDialogExpiredVisible.collectAsState()
    val launcherExpired =
      rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A successful sign-in runs the pending callback so the interrupted action can continue.
        if (it.resultCode == Activity.RESULT_OK) {
          viewModel.callBackDialog?.invoke()
        }
        else {
          // Any other result clears the user and drops the callback, so it cannot run later.
          Utils.clearInfoOldUser(this)
          viewModel.callBackDialog = null

          // The extra goes on this activity's own launching intent, which is then returned as the
          // result data to whatever started this activity.
          intent.putExtra("IS_EXPIRED", true)
          setResult(Activity.RESULT_CANCELED, intent)
          finish()
        }
      }

    ExpiredDialog(showDialog = isDialogExpiredVisible.value, primaryButton = {
      viewModel.hideDialogExpired()
      val signInIntent = Intent(this, SignInActivity::class.java)
      launcherExpired.launch(signInIntent)
    })
  }

  @Composable
  fun DialogLoading() {
    val isDialogLoadingVisible = viewModel.isDialogLoading.collectAsState()
    PopupLoading(showDialog = isDialogLoadingVisible.value)
  }

  @Composable
  fun GetLocationOnForeground() {
    // Runs in the composition body, so getLastLocation is called on each recomposition while the
    // flag is true.
    if (viewModel.getLocationForeground.collectAsState().value) {
      viewModel.getLastLocation(fusedLocationClient)
    }
  }

  /**
   * The default does nothing; subclasses override it to map an apiKey to a request and report
   * through complete or completeWithData.
   */
  open fun callAPI(
    apiKey: String,
    param: Any? = null,
    complete: (() -> Unit)? = null,
    completeWithData: ((Any?) -> Unit)? = null
  ) {

  }

  override fun onResume() {
    super.onResume()

    // Update location
    if (!requestingLocationUpdates && !viewModel.hasAlreadyLocation) {
      startLocationUpdates()
    }
  }

  override fun onPause() {
    super.onPause()
    // Clearing the flag lets the next onResume start updates again.
    stopLocationUpdates()
  }

  /**
   * Returns early when permission is missing; otherwise it only sets the flag and requests no
   * updates itself.
   */
  private fun startLocationUpdates() {
    if (locationIsNotGranted()) return

    requestingLocationUpdates = true
  }

  /**
   * Reads the stored flow on IO and stamps startBackground. If the flow is non-empty, it sets
   * endLogTime, appends a background marker and sends the record in a second coroutine. Otherwise
   * it completes the callback at once, on an IO thread.
   */
  fun updateUserFlow(callBackUserFlow: CallBackUserFlow? = null) {
    GlobalScope.launch(Dispatchers.IO + handlerException) {
      try {
        val userFlowRequest = viewModel.userFlowRepository.getUserFlow()?.apply {
          startBackground = System.currentTimeMillis()
        }

        if (userFlowRequest != null && userFlowRequest.flow.isNotEmpty()) {
          userFlowRequest.apply {
            endLogTime = DateMonthYear().toFullStringAPI()
            // For example, a flow "A" at time 1000 becomes "A_#EnterBackground1000".
            flow += "_#EnterBackground${System.currentTimeMillis()}"
            // The remote update runs in its own coroutine and receives the callback, so completion
            // is reported from there rather than here.
            GlobalScope.launch(
              Dispatchers.IO + handlerException,
              block = {
                this@BaseComposeActivity.updateUserFlowRemote(
                  userFlowRequest = this@apply,
                  callBackUserFlow = callBackUserFlow
                )
              }
            )
          }
        }
        else {
          callBackUserFlow?.onUpdateComplete()
        }
      }
      catch (e: Exception) {
        // The error report is launched separately, and the callback completes without waiting for
        // it; the exception is also sent to Crashlytics.
        GlobalScope.launch(
          Dispatchers.IO + handlerException, block = {
            this@BaseComposeActivity.updateUserFlowError(throwable = e)
          }
        )
        callBackUserFlow?.onUpdateComplete()

        FirebaseUtils.logCrashlytics(e)
      }
    }
  }

  /**
   * Appends "-" plus the message to the flow, so "X" with "timeout" becomes "X-timeout". It saves
   * the record locally on IO and completes the callback without waiting for the save.
   */
  internal fun handleErrorWhenUpdateFlow(
    message: String,
    userFlowRequest: UserFlowRequest,
    callBackUserFlow: CallBackUserFlow?
  ) {
    userFlowRequest.apply {
      flow += "-$message"
    }

    GlobalScope.launch(Dispatchers.IO + handlerException) {
      viewModel.userFlowRepository.updateUserFlowToLocal(userFlowRequest)
    }

    callBackUserFlow?.onUpdateComplete()
  }

  /**
   * Adds the time spent in the background when startBackground is positive, and resets
   * backgroundTime to 0 otherwise. It then appends a foreground marker and saves locally. For
   * example, startBackground 1000, now 4000 and backgroundTime 500 give 3500.
   */
  fun onForeground() {
    GlobalScope.launch(Dispatchers.IO + handlerException) {
      viewModel.userFlowRepository.getUserFlow()?.apply {
        if (startBackground > 0) {
          backgroundTime += (System.currentTimeMillis() - startBackground)
        }
        else {
          backgroundTime = 0
        }

        flow += "_#EnterForeground${System.currentTimeMillis()}"

        viewModel.userFlowRepository.updateUserFlowToLocal(this@apply)
      }
    }
    // Runs on the calling thread straight away, without waiting for the record update above.
    viewModel.handleLogicLocationOnForeground()
  }

  /**
   * The coordinates default to the values in shared preferences. The request needs network, and it
   * is skipped when either coordinate is exactly 0.0, so a real zero latitude or longitude is
   * never sent.
   */
  fun updateUserLocationToServer(latitude: Double = App.instance.sharedPref.latitude.toDouble(), longitude: Double = App.instance.sharedPref.longitude.toDouble()) {
    if (App.instance.checkNetwork() && latitude != 0.0 && longitude != 0.0) {
      GlobalScope.launch(Dispatchers.IO + handlerException) {
        val request = DeviceLocationRequest(
          latitude = latitude.toString(),
          longitude = longitude.toString(),
          type = TypeUpdateLocation.Background
        )

        // Sends the coordinates as strings with type Background; the response is not used.
        apiServiceV2.updateDeviceLocation(request)
      }
    }
  }

  private fun stopLocationUpdates() {
    requestingLocationUpdates = false
  }

  override fun onDestroy() {
    // The identity check keeps a newer activity's reference when that activity's onCreate ran
    // before this onDestroy.
    if (App.currentComposeActivity === this) {
      App.currentComposeActivity = null
    }
    super.onDestroy()
  }

  companion object {
    /**
     * One API log entry: method, status code and url; a tap calls onTriggerVisibleFullLog. While
     * visibleFullLog is set, the request as a curl command and the response show below, each with
     * copy and share actions.
     */
    @Composable
    fun logServerAPILogUI(
      apiLogForm: APILogForm,
      index: Int,
      onTriggerVisibleFullLog: () -> Unit,
      visibleFullLog: Boolean,
      onCopyCurl: (String) -> Unit,
      onShareCurl: (String) -> Unit,
      onCopyResponse: (APILogForm) -> Unit,
      onShareResponse: (APILogForm) -> Unit
    ) {
      // The header and param flags are appended only when non-null. For example, GET on u with
      // param {"a":1} gives curl -X GET 'u' -d '{"a":1}'.
      val curl = "curl -X ${apiLogForm.method} '${apiLogForm.url}'" +
          (apiLogForm.hearder?.let { " -H '$it'" } ?: "") + (apiLogForm.param?.let { " -d '$it'" } ?: "")
      Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).noRippleClickable { onTriggerVisibleFullLog() }) {
        // The index is shown one-based, and a null status code shows as empty.
        TextContentMediumSemiBold(text = "${index + 1}. ${apiLogForm.method} ${apiLogForm.code ?: ""}")
        TextContentMediumSemiBold(text = apiLogForm.url ?: "")
        if (visibleFullLog) {
          TextContentMediumSemiBold(text = curl, modifier = Modifier.padding(top = 8.dp))
          Row {
            TextContentMediumSemiBold(text = "Copy", modifier = Modifier.padding(end = 16.dp).noRippleClickable { onCopyCurl(curl) }, color = com.selvatix.hotel.R.color.green)
            TextContentMediumSemiBold(text = "Share", modifier = Modifier.noRippleClickable { onShareCurl(curl) }, color = com.selvatix.hotel.R.color.blue)
          }
          // The response is shown as plain text, and a null response shows as empty.
          TextContentMediumSemiBold(text = apiLogForm.response ?: "", modifier = Modifier.padding(top = 8.dp))
          Row {
            TextContentMediumSemiBold(text = "Copy", modifier = Modifier.padding(end = 16.dp).noRippleClickable { onCopyResponse(apiLogForm) }, color = com.selvatix.hotel.R.color.green)
            TextContentMediumSemiBold(text = "Share", modifier = Modifier.noRippleClickable { onShareResponse(apiLogForm) }, color = com.selvatix.hotel.R.color.blue)
          }
        }
      }
    }
  }
}
