/*
 * Screen for adding or editing a medicine. initData reads an optional MedicineBean and an isAdd
 * flag from the launching intent. onCreate then fills the form, the photo list and the dialogs
 * from them and wires the click listeners. Picked images come back through onActivityResult under
 * request code 4. pickForList decides whether a path is appended to the photo list or passed to
 * uploadPhoto. photoPaths backs the adapter and holds every shown photo, while existingPhotos and
 * newPhotos hold the ones taken from the medicine and the ones added on this screen.
 */
package com.example.fl_medicine_box.view.activity;

import helper.FragmentHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.l_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c0_2;

import com.talmevia.fl_medicine_box.databinding.AddMedicineActivityBinding;
import com.talmevia.pillcalendar.R;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basicres.model.bean.MedicineBean;
import com.landarix.basicres.view.dialog.AlertDialogFragment;
import com.landarix.basicres.view.dialog.ConfirmDialog;
import com.landarix.basicres.view.dialog.UnitPickerDialog;
import com.landarix.photograph.camera.view.activity.AlbumPictureCropActivity;

import listener.ActionClickListener;
import listener.DeleteClickListener;
import listener.FinishClickListener;
import listener.PhotoAddListener;
import listener.PhotoAdapterListener;
import listener.TickClickListener;
import listener.UnitClickListener;
import listener.UploadListener;

import java.io.File;
import java.util.ArrayList;

import adapter.PhotoAdapter;

import viewmodel.UploadErrorHandler;
import viewmodel.UploadSuccessHandler;
import viewmodel.UploadViewModel;

import album.AlbumHelper;
import permission.PermissionHelper;
import lb.m_2;

import mapper.ReminderMapper;

import repository.UploadRepository;

import image.ImageLoader;

import base.BaseBindingActivity;

import wb.f_2;

import yc.MediaType;
import yc.b0_2;
import yc.u_2;

public class AddMedicineActivity extends BaseBindingActivity<AddMedicineActivityBinding>
        implements ConfirmDialog.Listener {

    /**
     * Passed to the PhotoAdapter; its size drives updatePhotoVisibility, and each change here is
     * followed by notifyDataSetChanged.
     */
    public final ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Filled only from medicine.photos in onCreate.
     */
    public final ArrayList<String> existingPhotos = new ArrayList<>();
    /**
     * Gets only paths picked while pickForList is set.
     */
    public final ArrayList<String> newPhotos = new ArrayList<>();
    public MedicineBean medicine;
    /**
     * Starts empty and takes medicine.photo when a medicine is passed in.
     */
    public String photoUrl = "";
    /**
     * False when the extra is absent, which shows the delete button and the edit title.
     */
    public boolean isAdd;
    public PhotoAdapter photoAdapter;
    public PermissionHelper permissionHelper;
    public AlbumHelper albumHelper;
    public ConfirmDialog photoDialog;
    public UploadViewModel uploadViewModel;
    /**
     * Read in onActivityResult to choose between appending to the list and uploading; it is not
     * reset there.
     */
    public boolean pickForList;
    public UnitPickerDialog progressDialog;
    public AlertDialogFragment deleteDialog;

    /**
     * Hides the add button once four photos are in the list.
     */
    public final void updatePhotoVisibility() {
        // Shows the button again below four, so with three photos it is visible and adding one
        // more hides it.
        if (photoPaths.size() >= 4)
            binding.ivAdd.setVisibility(View.GONE);
        else binding.ivAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public final void initData() {
        uploadViewModel = getViewModel(UploadViewModel.class);
        Intent intent = getIntent();
        // May be null when no "medicine" extra was sent; onCreate checks before using it.
        medicine = (MedicineBean) intent.getSerializableExtra("medicine");
        isAdd = intent.getBooleanExtra("isAdd", false);
    }

    /**
     * Does nothing for a null or empty path; otherwise it shows loading and sends the file to
     * uploadImage with a bearer token, passing the result to a success handler and an error
     * handler.
     */
    public final void uploadPhoto(String path) {
        if (!TextUtils.isEmpty(path)) {
            showLoading();
            UploadViewModel viewModel = uploadViewModel;
            UploadListener listener = new UploadListener(0, this);
            String token = l_2.c(new StringBuilder("Bearer"));
            UploadRepository repository = viewModel.repository;
            File file = new File(path);
            MediaType type = MediaType.c("image/*");
            b0_2 body = new b0_2(type, file);
            // The part is sent under the field name "file" and carries the file's own name.
            u_2.b_2 part = u_2.b_2.b("file", file.getName(), body);
            m_2 request = QuinRequester.request(repository.api.uploadImage(part, token));
            ReminderMapper mapper = new ReminderMapper(13);
            m_2 observable = new f_2<>(request, mapper).b(o9.a_2.a(this));
            // Both handlers report to the same UploadListener, so success and failure both end at
            // this activity.
            UploadSuccessHandler onSuccess = new UploadSuccessHandler(viewModel, 0, listener);
            UploadErrorHandler onError = new UploadErrorHandler(listener, 0);
            observable.a(new sb.d_2<>(onSuccess, onError));
        }
    }

    /**
     * Both photo dialog buttons dismiss the dialog first; positive goes on through albumHelper,
     * negative calls abort on permissionHelper.
     */
    @Override
    public final void onPositiveClick() {
        photoDialog.dismiss();
        albumHelper.a();
    }

    @Override
    public final void onNegativeClick() {
        photoDialog.dismiss();
        permissionHelper.abort();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4 is handled; with null data the path stays null.
        if (requestCode == 4) {
            String path = null;
            if (data != null)
                path = data.getStringExtra("key_image_path");

            // An empty path with pickForList set falls to the else branch, where uploadPhoto
            // returns at once. With pickForList true and three photos, a new path makes four, and
            // the add button hides.
            if (pickForList && !TextUtils.isEmpty(path)) {
                newPhotos.add(path);
                photoPaths.add(path);
                photoAdapter.notifyDataSetChanged();
                updatePhotoVisibility();
            } else {
                uploadPhoto(path);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before a photo flow starts, since onPositiveClick calls it.
        albumHelper = AlbumPictureCropActivity.createIntent(this);
        androidx.fragment.app.b0_2 permissionCallback = new androidx.fragment.app.b0_2(1, this);
        PermissionHelper helper = new PermissionHelper(this, permissionCallback);
        helper.init();
        permissionHelper = helper;

        // Refreshes to this list are done by hand through notifyDataSetChanged.
        photoAdapter = new PhotoAdapter(photoPaths);
        binding.rvSelected.setAdapter(photoAdapter);

        (photoDialog = ConfirmDialog.create(getSupportFragmentManager())).listener = this;

        progressDialog = new UnitPickerDialog(this);
        progressDialog.titleView.setText(getString(R.string.Key_Unit2));
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looks up a fragment under the tag "mDeleteDialog" and registers it under the same tag,
        // so the lookup and init agree.
        deleteDialog = (AlertDialogFragment) FragmentHelper.obtain(fragmentManager.findFragmentByTag("mDeleteDialog"));
        deleteDialog.init(fragmentManager, "mDeleteDialog");
        deleteDialog.titleMessage = getString(R.string.Key_KindReminder);
        deleteDialog.message = getString(R.string.Key_ConfirmTheDeletion);
        deleteDialog.positiveText = p5.a_2.c.getString(R.string.delete);
        deleteDialog.positiveTextColor = getColor(R.color.reminders_delete_text_color);

        // Add mode hides delete and shows the add title; edit mode shows delete and the edit
        // title.
        binding.btnDelete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(isAdd ? R.string.Key_AddMedications : R.string.Key_EditDrugs);
        if (medicine != null) {
            ImageLoader.loadMedicineImage(medicine.photo, binding.ivPhoto, R.drawable.icon_default_medicine, 0);
            binding.etName.setText(medicine.medicineName);
            binding.tvUnit.setText(medicine.unit);
            // Presets the picker to the stored unit so it matches the text shown.
            progressDialog.unit = medicine.unit;
            photoUrl = medicine.photo;
            binding.etRemark.setText(medicine.remark);
            // Stored photos go into both lists, so two stored photos give both lists size two, and
            // the add button stays visible.
            if (medicine.photos != null) {
                existingPhotos.addAll(medicine.photos);
                photoPaths.addAll(medicine.photos);
                photoAdapter.notifyDataSetChanged();
                updatePhotoVisibility();
            }
        }
        // The same listener class serves the photo and back buttons, told apart by its second
        // argument, 0 or 1.
        binding.ivPhoto.setOnClickListener(new ActionClickListener(this, 0));
        binding.ivAdd.setOnClickListener(new PhotoAddListener(0, this));
        photoAdapter.listener = new PhotoAdapterListener(this);
        binding.tvUnit.setOnClickListener(new UnitClickListener(0, this));
        progressDialog.findViewById(R.id.tickView).setOnClickListener(new TickClickListener(0, this));
        binding.tvFinish.setOnClickListener(new FinishClickListener(0, this));
        binding.btnDelete.setOnClickListener(new DeleteClickListener(0, this));

        deleteDialog.listener = new c0_2(1, this);
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 1));
    }
}
