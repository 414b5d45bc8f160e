package com.dornezo.tv.data.viewmodels

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dornezo.tv.AppRule
import com.dornezo.tv.AppTestRunner
import com.dornezo.tv.R
import com.dornezo.tv.StandInServer
import com.dornezo.tv.data.remote.Status
import com.dornezo.tv.ui.MatchActivity
import com.dornezo.tv.waitFor
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ViewModelTest {
    @get:Rule
    val rule = AppRule()

    private val mobile = "9000000001"

    @Before
    fun freshServer() = StandInServer.restart()

    /** The view model as Hilt's view-model factory makes it, from the component that Hilt_App builds. */
    private fun <T : ViewModel> viewModel(type: Class<T>): T {
        // The launched activity only supplies its Hilt component; the view model gets its own
        // empty SavedStateHandle and lifecycle instead of the activity's ViewModelStore.
        val activity = rule.launch(MatchActivity::class.java).get()
        val activityComponent = ActivityComponentManager(activity).generatedComponent() as HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
        val viewModelComponent = activityComponent.viewModelComponentBuilder
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        // The map is looked up by view-model class; a class Hilt does not provide gives null, and
        // the !! then fails the test.
        val factories = (viewModelComponent as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap
        return type.cast(factories[type]!!.get())
    }

    @Test
    fun userLoginGoesFromInitiateThroughLoadingToTheServersUser() {
        val viewModel = viewModel(UserViewModel::class.java)
        assertEquals(Status.INITIATE, viewModel.userLogin.value.status)
        // Requests an OTP directly, so the server prints one for this number for lastOtp to read.
        StandInServer.post("login", """{"mobile_no": "$mobile"}""")
        viewModel.apiUserLogin(hashMapOf("mobile_no" to mobile, "otp" to StandInServer.lastOtp(mobile)))
        // Checked right after the call, before any idling, so LOADING must be set synchronously by
        // apiUserLogin.
        assertEquals(Status.LOADING, viewModel.userLogin.value.status)
        waitFor("the login") { viewModel.userLogin.value.status == Status.SUCCESS }
        val user = viewModel.userLogin.value.data!!.result!!
        assertEquals(mobile, user.mobileNo)
        assertTrue(user.userId.isNotEmpty())
    }

    @Test
    fun theProfileUpdateUploadsItsFieldsAndPicture() {
        val user = StandInServer.login(mobile)
        val viewModel = viewModel(UserViewModel::class.java)
        // Four arbitrary bytes are enough, since the test only compares them with what the server
        // later serves back.
        val picture = byteArrayOf(1, 2, 3, 4)
        val text = "text/plain".toMediaType()
        viewModel.apiUpdateProfile(
            hashMapOf("user_id" to user.userId.toRequestBody(text), "user_name" to "Ravi".toRequestBody(text)),
            arrayListOf(MultipartBody.Part.createFormData("profile_pic", "me.png", picture.toRequestBody("image/png".toMediaType())))
        )
        waitFor("the update") { viewModel.updateProfile.value.status == Status.SUCCESS }
        val updated = viewModel.updateProfile.value.data!!.result!!
        assertEquals("Ravi", updated.userName)
        // Downloads the URL the server returned as profilePic; matching bytes show the multipart
        // part was stored unchanged.
        val served = OkHttpClient().newCall(Request.Builder().url(updated.profilePic).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(picture, served)
    }

    @Test
    fun theTransactionListIsTheUsersFromTheServersData() {
        val user = StandInServer.login(mobile)
        val viewModel = viewModel(TransactionViewModel::class.java)
        viewModel.apiTransactionList(hashMapOf("user_id" to user.userId))
        waitFor("the transactions") { viewModel.transactionList.value.status == Status.SUCCESS }
        val transactions = viewModel.transactionList.value.data!!.result!!
        // T9 with amount 750 is what the server's test data holds for this mobile number.
        assertEquals(listOf("T9"), transactions.map { it.transactionId })
        assertEquals("750", transactions[0].amount)
    }

    @Test
    fun aServerThatIsDownOrNoConnectionGivesTheError() {
        val viewModel = viewModel(TransactionViewModel::class.java)
        // Stopped after the view model exists, so only the transaction request meets the dead
        // server, not the activity launch.
        StandInServer.stop()
        viewModel.apiTransactionList(hashMapOf("user_id" to "someone"))
        waitFor("the error") { viewModel.transactionList.value.status == Status.ERROR }

        val connectivity = rule.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the error message is the app's own no-internet string rather
        // than the text of an IO failure.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        viewModel.apiTransactionList(hashMapOf("user_id" to "someone"))
        waitFor("the error") { viewModel.transactionList.value.status == Status.ERROR }
        assertEquals(rule.app.getString(R.string.error_no_internet), viewModel.transactionList.value.message)
    }
}
