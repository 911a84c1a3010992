/*
 * Lists every .xls, .pdf, .doc, .xlsx and .docx file found anywhere under external storage, and
 * returns the one the user taps. onCreate binds the views, and init sets up the recycler with its
 * adapter before checkPermission. Once access is available, checkPermission starts readFileNew,
 * which walks the storage tree on a single background thread. It posts the finished list to the
 * main thread for FileListAdapter to append. Tapping a row sets RESULT_OK with the file's absolute
 * path in the "data" extra and closes the activity.
 */
package com.mivonor.global;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DocoumetChooseActivity extends AppCompatActivity {

    /**
     * Created in init before any scan starts, because the scan's result is posted straight to this
     * adapter.
     */
    FileListAdapter fileListAdapter;
    @BindView(R.id.rv_file)
    RecyclerView rv_file;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.document_open);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The order matters: the adapter must be attached before checkPermission, since
     * checkPermission may start a scan whose result goes to fileListAdapter.
     */
    private void init() {
        allViewClick();
        rv_file.setLayoutManager(new LinearLayoutManager(this));
        rv_file.setHasFixedSize(true);
        fileListAdapter =new  FileListAdapter();
        rv_file.setAdapter(fileListAdapter);

        checkPermission();

    }

    private void checkPermission() {
        // On API 30 and above the scan starts without asking for anything. On 23 to 29 it waits
        // for a runtime WRITE_EXTERNAL_STORAGE grant, requested with code 1.
        if (Build.VERSION.SDK_INT >= 30) {
            readFileNew();
        }else {
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    readFileNew();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            } else { //permission is automatically granted on sdk<23 upon installation
                readFileNew();
                Log.v("MyProfile", "Permission is granted");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the request made in checkPermission. A denial closes the activity without
        // setting a result.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    readFileNew();
                    Log.e("value", "Permission Granted, Now you can use local drive .");
                } else {
                    finish();
                    Log.e("value", "Permission Denied, You cannot use local drive .");
                }
                break;
        }
    }

    private void allViewClick() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Performs the same breadth-first scan and suffix filter as readFileNew, filling inFiles in
     * the background and handing it to the adapter on the main thread.
     */
    public class ReadFile extends AsyncTask<Void,Void,Void>
    {

        ArrayList<File> inFiles = new ArrayList<>();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            simpleProgressBar.setVisibility(View.VISIBLE);
            inFiles.clear();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            File sYourDirectory = Environment.getExternalStorageDirectory();

            Queue<File> fileTree = new LinkedList<>();
            fileTree.addAll(Arrays.asList(sYourDirectory.listFiles()));
            while (!fileTree.isEmpty()) {
                File file = fileTree.remove();
                if (file.isDirectory()) {
                    // unreadable directories return null
                    File[] children = file.listFiles();
                    if (children != null) {
                        fileTree.addAll(Arrays.asList(children));
                    }
                } else {

                    if (file.getName().toString().toLowerCase().endsWith(".xls") || file.getName().toString().toLowerCase().endsWith(".pdf") ||
                            file.getName().toString().toLowerCase().endsWith(".doc") || file.getName().toString().toLowerCase().endsWith(".xlsx") ||
                            file.getName().toString().toLowerCase().endsWith(".docx")) {
                        inFiles.add(file);
                    }

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            fileListAdapter.AddChat(inFiles);
            simpleProgressBar.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * A single thread with an unbounded queue keeps the scan off the main thread and runs
     * submitted tasks one at a time, in order.
     */
    ThreadPoolExecutor executor =
            new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    void readFileNew(){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Each run fills a fresh list and hands it over only when the walk is done, so the
                // adapter never receives a partial result.
                final ArrayList<File> inFiles = new ArrayList<>();

                File sYourDirectory = Environment.getExternalStorageDirectory();

                Queue<File> fileTree = new LinkedList<>();
                // listFiles returns null when the storage root can't be read; the walk then finds
                // nothing and an empty list is posted.
                File[] roots = sYourDirectory.listFiles();
                if (roots != null) {
                    fileTree.addAll(Arrays.asList(roots));
                }
                // The queue makes the walk breadth-first, so results come out level by level, each
                // level in listFiles order.
                while (!fileTree.isEmpty()) {
                    File file = fileTree.remove();
                    if (file.isDirectory()) {
                        // unreadable directories return null
                        File[] children = file.listFiles();
                        if (children != null) {
                            fileTree.addAll(Arrays.asList(children));
                        }
                    } else {

                        // Names are lowercased before the suffix test. For example, "Report.PDF"
                        // becomes "report.pdf" and matches ".pdf", while "notes.txt" matches none
                        // of the five suffixes and is skipped.
                        if (file.getName().toString().toLowerCase().endsWith(".xls") || file.getName().toString().toLowerCase().endsWith(".pdf") ||
                                file.getName().toString().toLowerCase().endsWith(".doc") || file.getName().toString().toLowerCase().endsWith(".xlsx") ||
                                file.getName().toString().toLowerCase().endsWith(".docx")) {
                            inFiles.add(file);
                        }

                    }
                }
                // The adapter and progress bar are changed only inside this post to the main
                // looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        fileListAdapter.AddChat(inFiles);
                        simpleProgressBar.setVisibility(View.INVISIBLE);
                    }
                });
            }
        });
        // shutdown lets the queued scan finish but accepts no new tasks. Only the first
        // readFileNew call on an activity instance runs; a later call would have execute throw
        // RejectedExecutionException.
        executor.shutdown();
    }

    public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {
        ArrayList<File> dArrayList = new ArrayList<>();


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(DocoumetChooseActivity.this).inflate(R.layout.document_adapter, null, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        /**
         * Appends to the current list rather than replacing it, and notifies from the old end, so
         * a second call adds its files after the first batch.
         */
        public void AddChat(ArrayList<File> dataArrayList) {
            try {
                int insertedAt = dArrayList.size();
                dArrayList.addAll(dataArrayList);
                notifyItemRangeInserted(insertedAt, dArrayList.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @SuppressLint("SimpleDateFormat")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row shows the file's readable size, name, last-modified time and an icon chosen
            // by extension.
            File file = dArrayList.get(position);
            if (file != null) {
                holder.file_size.setText(CommonUtils.getReadableFileSize(file.length()));
                holder.file_name.setText(file.getName());

                try {

                    holder.file_date.setText("" + new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(file.lastModified())));


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Icons use the same lowercased suffix test as the scan: ".pdf", ".xls"/".xlsx"
                // and ".doc"/".docx" each select their own drawable.
                if (file.getName().toString().toLowerCase().endsWith(".pdf")) {
                    holder.file_icon.setImageResource(R.drawable.file_typepdf);
                } else if (file.getName().toString().toLowerCase().endsWith(".xls") || file.getName().toString().toLowerCase().endsWith(".xlsx")) {

                    holder.file_icon.setImageResource(R.drawable.file_typexls);
                } else if (file.getName().toString().toLowerCase().endsWith(".doc") || file.getName().toString().toLowerCase().endsWith(".docx")) {
                    holder.file_icon.setImageResource(R.drawable.file_typedoc);

                }




                // Tapping a row returns that file's absolute path in the "data" extra with
                // RESULT_OK and closes the activity.
                holder.rl_file_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent files = new Intent();

                        files.putExtra("data", file.getAbsolutePath());
                        setResult(RESULT_OK, files);
                        finish();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return dArrayList.size();
        }

        /**
         * The fields are filled by ButterKnife.bind in the constructor, through the matching
         * ViewHolder_ViewBinding class.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.file_icon)
            ImageView file_icon;
            @BindView(R.id.file_name)
            TextView file_name;
            @BindView(R.id.file_date)
            TextView file_date;
            @BindView(R.id.file_size)
            TextView file_size;
            @BindView(R.id.rl_file_item)
            RelativeLayout rl_file_item;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
