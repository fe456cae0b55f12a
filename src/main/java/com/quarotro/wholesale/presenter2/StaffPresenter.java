/*
 * Implements SummaryPresenter for staff requests. Each method takes a request from NoteRepository,
 * applies Transformer.switchSchedulers() and subscribes a dedicated observer that later calls the
 * view with a result code. The view is held only through a WeakReference in a package-private
 * field, which the observers in this package read directly. No state is shared between calls
 * beyond that reference and the repository.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.NoteRepository;
import com.quarotro.wholesale.presenter.SummaryPresenter;
import com.quarotro.wholesale.presenter.SummaryView;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

public class StaffPresenter implements SummaryPresenter {
    /**
     * Package-private so the observers can reach the view. get() returns null once the view has
     * been collected.
     */
    WeakReference<SummaryView> view;
    private NoteRepository noteRepository;

    /**
     * Key under which StaffQueryObserver stores the staff data in the result bundle.
     */
    public static final String EXTRA_KEY = "com.quarotro.wholesale.e.Ta";

    public StaffPresenter(SummaryView view) {
        this.view = new WeakReference<>(view);
        this.noteRepository = new NoteRepository();
    }

    @Override
    public void getStaffList(Context context,int currentPage, int pageSize, String type, long merchantId) {
        // Results reach the view as code 129 through StaffQueryObserver. The same context serves
        // both the base observer and string lookup.
        noteRepository.getStaffList(currentPage, pageSize, type, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new StaffQueryObserver(this, context, "", true, true,context));
    }

    @Override
    public void editStaff(Context context,Map<String, Object> map) {
        // Submission goes through StaffAddObserver, so the view is called back with code 131 for
        // this request.
        noteRepository.editStaff(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new StaffAddObserver(this, context, context.getString(R.string.process_submitting), true, true,context));
    }

    @Override
    public void addStaff(Context context,Map<String, Object> map) {
        // Submission goes through StaffEditObserver, so the view is called back with code 130 for
        // this request.
        noteRepository.addStaff(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new StaffEditObserver(this, context, context.getString(R.string.process_submitting), true, true,context));
    }
}
