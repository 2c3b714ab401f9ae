/*
 * Lets the user write a question to a teacher, attach images, videos and audio, then pay for it
 * and submit it. The picker buttons open PictureSelector with a request code. onActivityResult
 * then adds images and videos to gridItems, which MediaThumbnailAdapter shows ending in an add
 * placeholder, and to imagePaths or videoPaths. Audio goes to audioPaths and appears as views in
 * mFlowLayout. Submitting opens a price dialog, where WeChat or balance calls submitQuestion with
 * the three path lists. payPassword, set only on the balance route, decides whether
 * showSubmitError then calls submitAnswer or opens QuestionDetailsActivity.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.di.component.QuestionComponent;
import com.norrovex.learning.di.module.QuestionModule;
import com.norrovex.learning.mvp.contract.SubmitContract;
import com.norrovex.learning.mvp.presenter.QuestionPresenter;
import com.norrovex.learning.mvp.ui.widget.FlowLayout;
import com.norrovex.learning.mvp.ui.widget.QuestionSoundItemView;
import com.norrovex.learning.mvp.ui.widget.SwitchButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import app.util.ToastUtils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提问界面
 */
public class QuestionActivity extends BaseActivity<QuestionPresenter> implements SubmitContract.View2 {

    @BindView(R.id.tv_super_text)
    SuperTextView mSuperTextView;
    @BindView(R.id.gv_question)
    GridView gvQuestion;
    @BindView(R.id.fl_question)
    FlowLayout mFlowLayout;
    @BindView(R.id.sb_question)
    SwitchButton mSwitchButton;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.video_view)
    VideoView mVideoView;

    /**
     * Weak self-reference, used here only to look up the title colour.
     */
    private WeakReference<Context> contextRef;
    /**
     * Shared by the price, about and confirm dialogs; every dismiss call goes through this field,
     * so it closes whichever of them was created last.
     */
    private AlertDialog alertDialog;
    private UserDao userDao;
    /**
     * Id of the first stored user, sent as the asker with the question and with the balance
     * payment.
     */
    private long userId;
    private String questionContent;//提问文字的内容
    private int teacherId;//被提问老师的id
    private int price;//提问价格
    private String payPassword;//余额支付的密码,问题保存后用它支付
    /**
     * Grid rows keyed "imageView" (what is drawn) and "url" (what is removed from the path lists).
     * Once non-empty, the last row is the add placeholder, e.g. [img1, video1, add].
     */
    private List<Map<String, Object>> gridItems = new ArrayList<>();
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private List<String> audioPaths = new ArrayList<>();//音频文件路径
    private List<String> imagePaths = new ArrayList<>();//图片文件路径
    private List<String> videoPaths = new ArrayList<>();//视频文件路径
    /**
     * Created in b(Bundle) over gridItems, so notifyDataSetChanged after any list change redraws
     * the grid.
     */
    SimpleAdapter adapter;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_question;
    }

    /**
     * Builds QuestionComponent from a QuestionModule wrapping this view plus the app component,
     * then injects this activity.
     */
    @Override
    public void a(AppComponent appComponent) {
        QuestionComponent
                .builder()
                .questionModule(new QuestionModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * Reads the user and the extras, configures the title bar, the grid and the switch, and
     * registers the grid's click and long-click handlers.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        contextRef = new WeakReference<>(this);
        userDao = UserDbManager.getInstance().getDaoSession().getUserDao();
        // Needs at least one stored user; with an empty table get(0) throws
        // IndexOutOfBoundsException.
        userId = userDao.loadAll().get(0).getId();
        // The extra named "userId" carries the teacher's id; a missing extra gives 0, as does a
        // missing "price".
        teacherId = getIntent().getIntExtra("userId", 0);
        price = getIntent().getIntExtra("price", 0);
        mSuperTextView.b("提问").b(ColorUtils.getColor(contextRef.get(), R.color.app_F131313))
                .c("提交")
                .a(new SuperTextView.l() {
                    @Override
                    public void a() {
                        // Trimmed before the check, so text made only of spaces counts as empty
                        // and no dialog opens.
                        questionContent = etContent.getText().toString().trim();
                        if ("".equals(questionContent)) {
                            ToastUtils.showShort(QuestionActivity.this, "内容不能为空，请输入你的提问");
                            return;
                        }
                        View contentView = LayoutInflater.from(QuestionActivity.this).inflate(R.layout.layout_price_dialog, null);
                        TextView mPrice = (TextView) contentView.findViewById(R.id.tv_pay_price);
                        TextView tvQuestion = (TextView) contentView.findViewById(R.id.tv_question);
                        TextView tvPayWechat = (TextView) contentView.findViewById(R.id.tv_pay_wechat);
                        TextView tvPayALipay = (TextView) contentView.findViewById(R.id.tv_pay_alipay);
                        TextView tvPayBalance = (TextView) contentView.findViewById(R.id.tv_pay_balance);
                        // The price is an int from the intent, so a price of 30 shows as "你需支付 ¥
                        // 30".
                        mPrice.setText("你需支付 ¥ " + price);
                        tvQuestion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });
                        // All three payment views share one listener, which switches on the
                        // clicked view's id.
                        tvPayWechat.setOnClickListener(payClickListener);
                        tvPayALipay.setOnClickListener(payClickListener);
                        tvPayBalance.setOnClickListener(payClickListener);
                        // Stored in alertDialog so the tvQuestion listener above can dismiss it.
                        alertDialog = new AlertDialog.Builder(QuestionActivity.this).setView(contentView).create();
                        alertDialog.show();
                    }
                }).a(new SuperTextView.h() {
            @Override
            public void a() {
                closePage();
            }
        });
        adapter = new MediaThumbnailAdapter(this, gridItems, R.layout.gv_type_item, new String[]{"imageView"},
                new int[]{R.id.gv_icon});
        gvQuestion.setAdapter(adapter);
        mSwitchButton.setThumbRangeRatio(2.0f);
        // Only the track colour depends on the state; the thumb stays white either way.
        mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mSwitchButton.setBackColorRes(R.color.switch_bg);
                    mSwitchButton.setThumbColorRes(R.color.white);
                } else {
                    mSwitchButton.setBackColorRes(R.color.gray_holo_light);
                    mSwitchButton.setThumbColorRes(R.color.white);
                }
            }
        });

        gvQuestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the trailing placeholder reacts to a tap, and it shows just a toast.
                if (position == gridItems.size() - 1) {
                    ToastUtils.showShort(QuestionActivity.this, "添加图片");
                }
            }
        });
        gvQuestion.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The placeholder cannot be deleted. Returning true consumes the long press, so no
                // item click follows it.
                if (i != gridItems.size() - 1) {
                    showConfirmDialog("确定删除该文件", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A size of 2 means one media item plus the placeholder. Clearing the
                            // whole grid removes the placeholder too, and the next pick takes the
                            // branch that adds a new one.
                            if (gridItems.size() == 2) {
                                gridItems.removeAll(gridItems);
                                imagePaths.removeAll(imagePaths);
                                videoPaths.removeAll(videoPaths);
                                adapter.notifyDataSetChanged();
                                alertDialog.dismiss();
                            } else {
                                // The item may be an image or a video, so its url is removed from
                                // both lists; List.remove(Object) does nothing where the value is
                                // absent.
                                imagePaths.remove(gridItems.get(i).get("url"));
                                videoPaths.remove(gridItems.get(i).get("url"));
                                gridItems.remove(i);
                                adapter.notifyDataSetChanged();
                                alertDialog.dismiss();
                            }

                        }
                    });
                }

                return true;
            }
        });

    }

    /**
     * 打开媒体选择器
     *
     * @param mimeType    媒体文件类型
     * @param isCamera    是否能使用相机
     * @param requestCode 请求码
     */
    public void openMediaPicker(int mimeType, boolean isCamera, int requestCode) {
        // maxSelectNum(1) limits a pick to one item, which is why onActivityResult reads only
        // result.get(0). requestCode tells it which media type came back.
        PictureSelector.create(QuestionActivity.this)
                .openGallery(mimeType)
                .maxSelectNum(1)//最大选择数量
                .imageSpanCount(2)
                .selectionMode(2)//选择模式
                .previewImage(true)//是否可预览图片
                .minimumCompressSize(100)//小于多少kb的图片不压缩
                .isCamera(isCamera)//是否能使用相机
                .compress(true)//是否压缩
                .synOrAsy(true)//同步或异步压缩
                .sizeMultiplier(0.5f)
                .selectionMedia(selectedMedia)//传入已选好的图片或视频
                .previewEggs(true)
                .minimumCompressSize(50)//小于多少kb的图片不压缩
                .forResult(requestCode);
    }


    @Override
    public void showProgressText(String msg) {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(QuestionActivity.this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void hideLoading() {

    }

    /**
     * A successful submission shows the server text and closes the page.
     */
    @Override
    public void showSubmitResult(String result) {
        showMessage(result);
        closePage();
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }


    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSubmitError(String error) {
        // The wallet path pays the saved question's order (error holds its payId).
        if (payPassword != null) {
            // The wallet path ends here with submitAnswer.
            b.submitAnswer(userId, payPassword, error, "提问", "", null);
            return;
        }
        // With payPassword null, as after the WeChat choice, the page opens
        // QuestionDetailsActivity and closes itself.
        startActivity(new Intent(this, QuestionDetailsActivity.class));
        closePage();
    }


    public void closePage() {
        finish();
    }

    @Override
    public void hideProgress() {

    }

    /**
     * Request codes passed to openMediaPicker and matched in onActivityResult to choose how the
     * picked file is shown.
     */
    private static final int REQUEST_CODE_FOR_PICTURE = 1;
    private static final int REQUEST_CODE_FOR_VIDEO = 2;
    private static final int REQUEST_CODE_FOR_AUDIO = 3;

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_video, R.id.iv_audio, R.id.iv_picture, R.id.question_about})
    public void onClick(View view) {
        // The three media buttons differ only in MIME type and request code. question_about shows
        // an information dialog instead.
        switch (view.getId()) {
            case R.id.iv_video:
                openMediaPicker(PictureMimeType.ofVideo(), true, REQUEST_CODE_FOR_VIDEO);
                break;
            case R.id.iv_audio:
                openMediaPicker(PictureMimeType.ofAudio(), true, REQUEST_CODE_FOR_AUDIO);
                break;
            case R.id.iv_picture:
                openMediaPicker(PictureMimeType.ofImage(), true, REQUEST_CODE_FOR_PICTURE);
                break;
            case R.id.question_about:
                View contentView = LayoutInflater.from(QuestionActivity.this).inflate(R.layout.layout_question_dialog, null);
                TextView tvQuestion = (TextView) contentView.findViewById(R.id.tv_question);
                tvQuestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog = new AlertDialog.Builder(QuestionActivity.this).setView(contentView).create();
                alertDialog.show();
                break;
        }

    }

    /**
     * Copies bg into a new bitmap of the same size and config, then draws overlay at 19dp from the
     * top-left corner. With a 55dp frame and a 17dp icon, (55 - 17) / 2 = 19, so the icon sits
     * centred.
     */
    private Bitmap overlayBitmap(Bitmap bg, Bitmap overlay) {
        Bitmap tempBitmap = Bitmap.createBitmap(bg.getWidth(), bg.getHeight(), bg.getConfig());
        Canvas canvas = new Canvas(tempBitmap);
        canvas.drawBitmap(bg, new Matrix(), null);
        canvas.drawBitmap(overlay, QMUIDisplayHelper.dpToPx(19), QMUIDisplayHelper.dpToPx(19), null);
        return tempBitmap;
    }

    /**
     * Cancel dismisses the dialog here. The caller's confirm listener must dismiss alertDialog
     * itself, as both delete handlers do.
     */
    private void showConfirmDialog(String mTitle, View.OnClickListener confirmListener) {
        View contentView = LayoutInflater.from(QuestionActivity.this).inflate(R.layout.layout_alert_dialog, null);
        TextView dialogTitle = (TextView) contentView.findViewById(R.id.tv_alert_title);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_alert_cancel);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_alert_confirm);
        dialogTitle.setText(mTitle);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(confirmListener);
        alertDialog = new AlertDialog.Builder(QuestionActivity.this).setView(contentView).create();
        alertDialog.show();
        // The 268dp by 131dp size is set on the window after show().
        alertDialog.getWindow().setLayout(QMUIDisplayHelper.dpToPx(268), QMUIDisplayHelper.dpToPx(131));
    }

    /**
     * Starts the payment chosen in the price dialog. Both handled cases submit the same question
     * fields and differ only in what they leave in payPassword.
     */
    View.OnClickListener payClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_pay_balance:
                    // Asks for the balance password in a masked text field before anything is
                    // sent.
                    final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(QuestionActivity.this);
                    builder.b("余额支付")
                            .a("请输入支付密码")
                            .a(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .a("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .a("支付", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // With an empty password nothing is submitted, but the dialog
                                    // is still dismissed. Otherwise the question is saved as on
                                    // the WeChat path, and showSubmitError pays its order.
                                    CharSequence text = builder.c().getText();
                                    if (!TextUtils.isEmpty(text)) {
                                        payPassword = text.toString();
                                        QuestionActivity.this.b.submitQuestion(questionContent, price + "", mSwitchButton.isChecked() ? "0" : "1", userId + "", teacherId + "", imagePaths, videoPaths, audioPaths);
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .e();
                    break;
                // Clearing payPassword before submitting makes the later showSubmitError call open
                // the details page instead of making a balance payment.
                case R.id.tv_pay_wechat:
                    // A checked switch sends "0", otherwise "1".
                    payPassword = null;
                    QuestionActivity.this.b.submitQuestion(questionContent, price + "", mSwitchButton.isChecked() ? "0" : "1", userId + "", teacherId + "", imagePaths, videoPaths, audioPaths);
                    break;
            }
        }
    };

    /**
     * 根据指定的视频文件路径，获取帧
     */
    public Bitmap extractVideoFrame(String filePath) {
        // Returns a frame from the video at filePath, or null if the source cannot be read. The
        // retriever is released in finally on both the success and the failure path.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            Bitmap bitmap = retriever.getFrameAtTime();
            return bitmap;
        } catch (IllegalArgumentException ex) {
            // IllegalArgumentException is also a RuntimeException, so this first catch takes bad
            // paths and the next one takes other runtime failures; both only log.
            ThrowableExtension.printStackTrace(ex);
        } catch (RuntimeException ex) {
            ThrowableExtension.printStackTrace(ex);
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                ThrowableExtension.printStackTrace(ex);
            }
        }
        return null;
    }

    /**
     * Inner class, so it can read videoPaths and call extractVideoFrame.
     */
    class MediaThumbnailAdapter extends SimpleAdapter {

        public MediaThumbnailAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        /**
         * SimpleAdapter calls this override only for String values. The placeholder's Integer
         * drawable id goes through the int overload, so it never reaches here.
         */
        @Override
        public void setViewImage(ImageView view, String value) {
            // A path picked as a video is in videoPaths, whatever its extension ("clip.MP4" too).
            if (videoPaths.contains(value)) {
                Bitmap frame = extractVideoFrame(value);
                // An unreadable video leaves the ImageView unchanged.
                if (frame == null) {
                    return;
                }
                // The frame is scaled to a 55dp square, ignoring its aspect ratio, to match the
                // image thumbnails.
                Bitmap bitmap = Bitmap.createScaledBitmap(frame, QMUIDisplayHelper.dpToPx(55), QMUIDisplayHelper.dpToPx(55), false);
                Bitmap videoTint = Bitmap.createScaledBitmap(
                        BitmapFactory.decodeResource(QuestionActivity.this.getResources(), R.drawable.icon_video_tint),
                        QMUIDisplayHelper.dpToPx(17), QMUIDisplayHelper.dpToPx(17), false);
                Bitmap overlayBitmap = overlayBitmap(bitmap, videoTint);
                view.setImageBitmap(overlayBitmap);

            } else {
                // Any path not in videoPaths is decoded as an image file; if the file is missing,
                // the view is left as it was.
                FileInputStream ips = null;
                try {
                    ips = new FileInputStream(value);
                } catch (FileNotFoundException e) {
                    ThrowableExtension.printStackTrace(e);
                    return;
                }
                BufferedInputStream bufferedInputStream = new BufferedInputStream(ips);
                Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
                try {
                    // Closing the buffered stream also closes the FileInputStream it wraps.
                    bufferedInputStream.close();
                } catch (java.io.IOException e) {
                    ThrowableExtension.printStackTrace(e);
                }
                // decodeStream returns null for data it cannot decode, so non-image files stop
                // here.
                if (bitmap == null) {
                    return;
                }
                bitmap = Bitmap.createScaledBitmap(bitmap, QMUIDisplayHelper.dpToPx(55), QMUIDisplayHelper.dpToPx(55), false);
                view.setImageBitmap(bitmap);

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and any request code not listed, are ignored.
        if (requestCode == REQUEST_CODE_FOR_PICTURE && resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // An empty result list adds nothing.
            if (result.size() != 0) {
                LocalMedia localMedia = result.get(0);
                // The thumbnail draws the original path, while url and imagePaths hold the
                // compressed path. Deletion matches on url, so the two lists stay in step.
                String picturePath = localMedia.getPath();
                HashMap<String, Object> item = new HashMap<>();
                item.put("imageView", picturePath);
                item.put("url", localMedia.getCompressPath());
                imagePaths.add(localMedia.getCompressPath());
                // Inserting before the last row keeps the placeholder at the end. From empty, the
                // else branch gives [item, placeholder].
                if (gridItems.size() > 1) {
                    gridItems.add(gridItems.size() - 1, item);
                } else {
                    HashMap<String, Object> item1 = new HashMap<String, Object>();
                    item1.put("imageView", R.drawable.icon_picture_add);
                    gridItems.add(item);
                    gridItems.add(item1);
                }
                adapter.notifyDataSetChanged();
                LogUtils.error(localMedia.getPath() + "\n压缩" + localMedia.getCompressPath() + "\n裁剪" + localMedia.getCutPath());

            }
        } else if (requestCode == REQUEST_CODE_FOR_VIDEO && resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result.size() != 0) {
                LocalMedia localMedia = result.get(0);
                String videoPath = localMedia.getPath();
                // The picked video also plays at once in mVideoView, apart from its grid
                // thumbnail.
                mVideoView.setBackgroundResource(R.drawable.icon_video_tint);
                mVideoView.setVideoPath(videoPath);
                mVideoView.start();

                HashMap<String, Object> item = new HashMap<>();
                item.put("imageView", videoPath);
                item.put("url", videoPath);
                videoPaths.add(videoPath);
                if (gridItems.size() > 1) {
                    gridItems.add(gridItems.size() - 1, item);
                } else {
                    HashMap<String, Object> item1 = new HashMap<String, Object>();
                    item1.put("imageView", R.drawable.icon_picture_add);
                    gridItems.add(item);
                    gridItems.add(item1);
                }
                adapter.notifyDataSetChanged();

            }
        } else if (requestCode == REQUEST_CODE_FOR_AUDIO && resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result.size() != 0) {
                LocalMedia localMedia = result.get(0);
                String path = localMedia.getPath();
                audioPaths.add(path);
                QuestionSoundItemView soundView = new QuestionSoundItemView(this);
                soundView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                soundView.setSoundData(path);
                // Duration is in milliseconds and integer-divided, so 7500 ms shows as 7”.
                soundView.setDuration(localMedia.getDuration() / 1000 + "”");
                soundView.setGone(true);
                // The lookup runs on soundView, so it finds that view's own iv_audio child and not
                // the activity's audio button that shares the id.
                soundView.findViewById(R.id.iv_audio).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        soundView.playSound();
                    }
                });
                soundView.findViewById(R.id.iv_audio).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showConfirmDialog("确定删除该文件", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Deleting a recording removes both its path and its view; the
                                // grid is not involved.
                                audioPaths.remove(path);
                                mFlowLayout.removeView(soundView);
                                alertDialog.dismiss();
                            }
                        });
                        return true;
                    }
                });
                // Each recording gets its own view in mFlowLayout, in the order picked.
                mFlowLayout.addView(soundView);

            }
        }

    }
}
