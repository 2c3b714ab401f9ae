/*
 * Shows a live lesson's slide page as a network image and redraws the lecturer's pointer and
 * drawings on top of it. Coordinates are scaled from the sender's canvas size to the local one.
 * Incoming messages go through setData, which parses JSON commands and forwards them as numbered
 * messages to PptHandler; the handler does all view work on its looper's thread. Each image load
 * posts message 20, which sets canvasWidth and canvasHeight from the image's aspect ratio; drawing
 * data given to showStringList before that is kept in pendingPaths and replayed then. addPath
 * turns each shape into XYModel points in pathGroups, and the whole set is pushed to the
 * CustomImageView after each change.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.ApiManager;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.di.component.StuPPTComponentImpl;
import com.norrovex.learning.di.module.StuPPTModule;
import com.norrovex.learning.mvp.contract.StringListContract;
import com.norrovex.learning.mvp.model.entity.BiliEntity;
import com.norrovex.learning.mvp.model.entity.ExtraId2Entity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.PathEntity;
import com.norrovex.learning.mvp.model.entity.PointEntity;
import com.norrovex.learning.mvp.model.entity.XYModel;
import com.norrovex.learning.mvp.presenter.StuPPTPresenter;
import com.norrovex.learning.mvp.ui.widget.CustomImageView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StuPPTFragment extends BaseFragment<StuPPTPresenter> implements StringListContract.StringListView {
    @BindView(R.id.iv_pen)
    ImageView ivPen;
    @BindView(R.id.iv_ppt_img)
    CustomImageView ivPptImg;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    /**
     * Size of the local drawing area in pixels. Both stay 0 until message 20 sets them, and
     * showStringList treats a 0 as "image size not known yet".
     */
    private float canvasHeight;
    private float canvasWidth;
    private ExtraId2Entity extraId2;
    /**
     * Screen width in pixels, used as the canvas width for images that are no taller than they are
     * wide.
     */
    private float fullWidth;
    private String pdfUrl;//原图片url
    private String serverUrl;//服务器地址(SERVER_URL)
    /**
     * One inner list per shape: plotted strokes hold many points, while arc, rect, text and eraser
     * shapes hold one. It is reset in onCreateView and set to null in onDestroyView.
     */
    private List<List<XYModel>> pathGroups = new ArrayList<>();//路径集合
    /**
     * Path JSON strings that arrived before the canvas size was known; message 20 replays them and
     * then clears this field.
     */
    private List<String> pendingPaths;
    Unbinder unbinder;
    private Gson gson = new Gson();
    /**
     * Together with pageNumber, this tracks the document and page on screen, so onStart reloads
     * the right page; setData updates both on choseDoc and page commands.
     */
    private int attachmentId;
    private int pageNumber;
    private LiveInfoEntity liveInfo;
    private PptHandler pptHandler;
    private int screenWidth;
    private int screenHeight;
    /**
     * Height available for the slide: screen height minus 200dp and 49dp in pixels. Images taller
     * than wide are fitted to this height.
     */
    private float pptAreaHeight;

    /**
     * 路径转换，将xy离散点集转化为画布坐标离散点集
     */
    private void addPath(PathEntity path) {
        // Scales each coordinate by dividing by sender size / canvas size, which is the same as
        // multiplying by canvasWidth / width. Example: a sender width of 1000 and a canvasWidth of
        // 500 give rw 2, so a plot x of 300 becomes 150.
        float width = path.getWidth();//宽度
        float height = path.getHeight();//高度
        float rw = width / canvasWidth;//比例尺(宽度)
        float rh = height / canvasHeight;//比例尺(高度)
        String type = path.getType();
        String cmd = path.getCmd();
        List<Integer> list = path.getPlots();
        // When plots are present, type and cmd are ignored and the shape is stored as a type-0
        // point list. Only an empty or missing plot list reaches the type checks below, including
        // the clear command.
        if (list != null && list.size() > 0) {
            List<XYModel> xyModels = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Plots are a flat x,y,x,y sequence, so each odd index closes one pair with the
                // value before it: [10,20,30,40] yields (10,20) and (30,40). A trailing unpaired
                // value is dropped.
                if (i % 2 != 0) {
                    XYModel model = new XYModel();
                    float x = list.get(i - 1) / rw;
                    float y = list.get(i) / rh;
                    model.setX(x);
                    model.setY(y);
                    model.setAlpha(path.getAlpha());
                    // lw must be an integer string; otherwise parseInt throws
                    // NumberFormatException and this path is not stored.
                    model.setWidth(Integer.parseInt(path.getLw()));
                    model.setColor(path.getColor());
                    model.setType(0);
                    xyModels.add(model);
                }
            }
            pathGroups.add(xyModels);
        } else {
            // Arc, rect and eraser shapes keep scaled start and end points with type codes 1, 2
            // and 4. Text keeps only the start point plus font size and text, as type 3.
            if ("arc".equals(type)) {
                //椭圆
                List<XYModel> xyModels = new ArrayList<>();
                XYModel xyModel = new XYModel();
                float startX = path.getStart().getX() / rw;
                float startY = path.getStart().getY() / rh;
                float endX = path.getEnd().getX() / rw;
                float endY = path.getEnd().getY() / rh;
                xyModel.setX(startX);
                xyModel.setY(startY);
                xyModel.setEndX(endX);
                xyModel.setEndY(endY);
                xyModel.setWidth(Integer.parseInt(path.getLw()));
                xyModel.setAlpha(path.getAlpha());
                xyModel.setColor(path.getColor());
                xyModel.setType(1);
                xyModels.add(xyModel);
                pathGroups.add(xyModels);
            } else if ("rect".equals(type)) {
                //矩形
                List<XYModel> xyModels = new ArrayList<>();
                XYModel xyModel = new XYModel();
                float startX = path.getStart().getX() / rw;
                float startY = path.getStart().getY() / rh;
                float endX = path.getEnd().getX() / rw;
                float endY = path.getEnd().getY() / rh;
                xyModel.setX(startX);
                xyModel.setY(startY);
                xyModel.setEndX(endX);
                xyModel.setEndY(endY);
                xyModel.setWidth(Integer.parseInt(path.getLw()));
                xyModel.setAlpha(path.getAlpha());
                xyModel.setColor(path.getColor());
                xyModel.setType(2);
                xyModels.add(xyModel);
                pathGroups.add(xyModels);
            } else if ("text".equals(type)) {
                List<XYModel> xyModels = new ArrayList<>();
                XYModel xyModel = new XYModel();
                float startX = path.getStart().getX() / rw;
                float startY = path.getStart().getY() / rh;
                xyModel.setX(startX);
                xyModel.setY(startY);
                xyModel.setTextSize(path.getFs());
                xyModel.setAlpha(path.getAlpha());
                xyModel.setColor(path.getColor());
                xyModel.setType(3);
                xyModel.setText(path.getText());
                xyModels.add(xyModel);
                pathGroups.add(xyModels);
            } else if ("clear".equals(type) && "draw".equals(cmd)) {
                List<XYModel> xyModels = new ArrayList<>();
                XYModel xyModel = new XYModel();
                float startX = path.getStart().getX() / rw;
                float startY = path.getStart().getY() / rh;
                float endX = path.getEnd().getX() / rw;
                float endY = path.getEnd().getY() / rh;
                xyModel.setX(startX);
                xyModel.setY(startY);
                xyModel.setEndX(endX);
                xyModel.setEndY(endY);
                xyModel.setWidth(Integer.parseInt(path.getLw()));
                xyModel.setAlpha(path.getAlpha());
                xyModel.setColor(path.getColor());
                xyModel.setType(4);
                xyModels.add(xyModel);
                pathGroups.add(xyModels);
            } else if ("clear".equals(cmd)) {
                pathGroups.clear();
            }
        }
    }

    /**
     * 使用Glide加载网络图片，同时返回资源的长宽
     */
    private void loadImage(String url) {
        //Glide加载网络图片到图片框中
        Glide.with(this)
                .asBitmap()
                .load(url).apply(RequestOptions.placeholderOf(R.mipmap.icon_bg))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        //获取图片原始宽高
                        Message message = pptHandler.obtainMessage();
                        // The decoded bitmap's height and width go to message 20 so the canvas is
                        // sized from the image's aspect ratio. The BiliEntity constructor takes
                        // height first.
                        BiliEntity biliEntity = new BiliEntity(resource.getHeight(), resource.getWidth());
                        message.obj = biliEntity;
                        message.what = 20;
                        pptHandler.sendMessage(message);
                        ivPptImg.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Sets no arguments; the lesson info must instead be supplied through setData with what 1.
     */
    public static StuPPTFragment newInstance() {
        StuPPTFragment fragment = new StuPPTFragment();
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stu_ppt, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // setData can forward drawing commands only after this handler exists. Handler() binds to
        // the looper of the thread that constructs it, and every message is handled there.
        pptHandler = new PptHandler(this);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        pptAreaHeight = screenHeight - QMUIDisplayHelper.dpToPx(200) - QMUIDisplayHelper.dpToPx(49);
        fullWidth = screenWidth;
        // Requires liveInfo, which is set by setData with what 1. The lesson's extraId2 JSON names
        // the attachment and the starting page.
        extraId2 = gson.fromJson(liveInfo.getLession().getExtraId2(), ExtraId2Entity.class);
        serverUrl = ApiManager.serverUrl();
        // Builds, for example, "<server>attachment/12/pdf?page/3" for attachment 12, page 3.
        // onStart and messages 60 and 70 use the same pattern.
        pdfUrl = serverUrl + "attachment/" + extraId2.getAttachmentId() + "/pdf?page/" + extraId2.getPage();
        attachmentId = extraId2.getAttachmentId();
        pageNumber = extraId2.getPage();
        // Asks the presenter for the lesson's stored drawing data for this attachment.
        mPresenter.loadPptPages(liveInfo.getLession().getId(), extraId2.getAttachmentId(), 1);
    }


    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects this fragment.
        StuPPTComponentImpl.builder().appComponent(appComponent).stuPPTModule(new StuPPTModule(this)).build().inject(this);
    }

    @Override
    public void b() {

    }

    public void setData(Object object) {
        if (object != null) {
            // What 1 carries the LiveInfoEntity. Any other what carries a JSON string whose cmd
            // selects a handler message: point 30, draw 40, clear 50, choseDoc 60, page 70.
            // Unknown cmds are dropped, and malformed JSON is only printed.
            Message message = (Message) object;
            if (message.what == 1) {
                liveInfo = (LiveInfoEntity) message.obj;
            } else {
                try {
                    // A non-String obj throws ClassCastException, which is not caught here.
                    String msg = (String) message.obj;
                    JSONObject jsonObject = new JSONObject(msg);
                    String cmd = jsonObject.optString("cmd");
                    Message handlerMessage = pptHandler.obtainMessage();
                    if (null != handlerMessage) {
                        if ("point".equals(cmd)) {
                            //指针
                            PointEntity pointEntity = gson.fromJson(msg, PointEntity.class);
                            handlerMessage.obj = pointEntity;
                            handlerMessage.what = 30;
                            pptHandler.sendMessage(handlerMessage);
                        } else if ("draw".equals(cmd)) {
                            //绘制图形
                            PathEntity pathEntity = gson.fromJson(msg, PathEntity.class);
                            handlerMessage.obj = pathEntity;
                            handlerMessage.what = 40;
                            pptHandler.sendMessage(handlerMessage);
                        } else if ("clear".equals(cmd)) {
                            //清除图形
                            pptHandler.sendEmptyMessage(50);
                        } else if ("choseDoc".equals(cmd)) {
                            int docId = jsonObject.optInt("docId");//文件id
                            handlerMessage.arg2 = docId;
                            handlerMessage.what = 60;
                            // Recording the new document and page here lets onStart reload what is
                            // on screen when the fragment starts again.
                            pageNumber = 1;
                            attachmentId = docId;//重新赋予pdf
                            pptHandler.sendMessage(handlerMessage);
                        } else if ("page".equals(cmd)) {
                            int page = jsonObject.optInt("page");//当前页码
                            int docId = jsonObject.optInt("docId");//文件id
                            handlerMessage.arg1 = page;
                            handlerMessage.arg2 = docId;
                            handlerMessage.what = 70;
                            pageNumber = page;//重新赋予页码
                            attachmentId = docId;
                            pptHandler.sendMessage(handlerMessage);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showStringList(List<String> data) {
        // Logs the first entry when the list is not empty.
        if (!data.isEmpty()) {
            LogUtils.error(data.get(0));
        }
        // Parsing waits for a nonzero canvas because addPath divides by canvasWidth and
        // canvasHeight. Another call before then replaces any list already pending.
        if (canvasWidth == 0 || canvasHeight == 0) {
            // Replayed by message 20 once the canvas size is known.
            pendingPaths = data;
            return;
        }
        // Each string is one PathEntity JSON. Shapes are appended to what pathGroups already
        // holds, and then the whole set is pushed to the view.
        for (int i = 0; i < data.size(); i++) {
            PathEntity pathEntity = gson.fromJson(data.get(i), PathEntity.class);
            addPath(pathEntity);
        }
        ivPptImg.setData(pathGroups);
        ivPptImg.requestLayout();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**
         * 绑定Fragment
         */
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A fresh list is needed because onDestroyView sets pathGroups to null.
        pathGroups = new ArrayList<>();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        //如果 Activity 和 Fragment 下的 layout 使用了 typeof=Butterknife 注解、需要在此方法中设置 Unbinder.unbind()
        super.onDestroyView();
        unbinder.unbind();
        // Drops queued messages so none of them touches the views that unbind has just set to
        // null.
        pptHandler.removeCallbacksAndMessages(null);
        pathGroups = null;
        pendingPaths = null;
    }

    @Override
    public void e_() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the current slide on each start. Its callback posts message 20, which resizes
        // the canvas and replays any pending paths.
        loadImage(serverUrl + "attachment/" + attachmentId + "/pdf?page/" + pageNumber);
    }

    /**
     * Holds the fragment weakly, so queued messages do not keep it reachable. Every case reads and
     * writes the fragment's fields directly, and an exception inside any case is logged and
     * discarded.
     */
    public static class PptHandler extends Handler {
        private WeakReference<StuPPTFragment> fragmentRef;

        public PptHandler(StuPPTFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case 20:
                        //更新ppt画布大小
                        BiliEntity biliEntity = (BiliEntity) msg.obj;
                        // The ratio is height/width. Above 1, the height is set to pptAreaHeight
                        // and the width is derived from it; otherwise the width is set to
                        // fullWidth and the height follows. Example: a ratio of 0.5 on a
                        // 1080-pixel-wide screen gives a 1080 x 540 canvas.
                        float bili = biliEntity.getHeight() / biliEntity.getWidth();
                        if (bili > 1) {
                            //长>宽
                            fragmentRef.get().canvasHeight = fragmentRef.get().pptAreaHeight;
                            fragmentRef.get().canvasWidth = fragmentRef.get().pptAreaHeight / bili;
                        } else {
                            //长<=宽
                            fragmentRef.get().canvasWidth = fragmentRef.get().fullWidth;
                            fragmentRef.get().canvasHeight = fragmentRef.get().fullWidth * bili;
                        }
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) fragmentRef.get().canvasWidth, (int) fragmentRef.get().canvasHeight);
                        // The root view takes the computed canvas size in whole pixels; the cast
                        // drops any fraction.
                        fragmentRef.get().rootView.setLayoutParams(params);
                        if (fragmentRef.get().pendingPaths != null) {
                            List<String> pending = fragmentRef.get().pendingPaths;
                            // Cleared before the replay so a later image load, such as a page
                            // change, does not add the same paths a second time.
                            fragmentRef.get().pendingPaths = null;
                            fragmentRef.get().showStringList(pending);
                        }
                        break;
                    case 30:
                        //指针位置交换
                        PointEntity pointEntity = (PointEntity) msg.obj;
                        float sWidth = pointEntity.getWidth();
                        float sHeight = pointEntity.getHeight();
                        // Pointer coordinates are scaled the same way as drawn paths, by dividing
                        // by sender size / canvas size.
                        float rw = sWidth / fragmentRef.get().canvasWidth;
                        float rh = sHeight / fragmentRef.get().canvasHeight;
                        float x = pointEntity.getX() / rw;
                        float y = pointEntity.getY() / rh;
                        try {
                            fragmentRef.get().ivPen.setX(x);
                            fragmentRef.get().ivPen.setY(y);
                            fragmentRef.get().ivPen.requestLayout();//requestLayout才能动态更新位置
                        } catch (Exception e) {
                            Log.e("error", e.getMessage());
                        }
                        break;
                    case 40:
                        //绘制图形
                        PathEntity pathEntity = (PathEntity) msg.obj;
                        // Adds one shape, then pushes the full set so the view has everything
                        // drawn so far.
                        fragmentRef.get().addPath(pathEntity);
                        fragmentRef.get().ivPptImg.setData(fragmentRef.get().pathGroups);
                        fragmentRef.get().ivPptImg.requestLayout();//requestLayout才能动态更新位置
                        break;
                    case 50:
                        //清除图形
                        fragmentRef.get().ivPptImg.removeData();
                        fragmentRef.get().pathGroups.clear();
                        break;
                    case 60:
                        //清除图形
                        fragmentRef.get().ivPptImg.removeData();
                        fragmentRef.get().pathGroups.clear();
                        //choseDoc
                        String newUrl = fragmentRef.get().serverUrl + "attachment/" + msg.arg2 + "/" + "pdf?page/" + 1;
                        fragmentRef.get().loadImage(newUrl);
                        break;

                    case 70:
                        //第几页
                        //清除图形
                        fragmentRef.get().ivPptImg.removeData();
                        fragmentRef.get().pathGroups.clear();
                        newUrl = fragmentRef.get().serverUrl + "attachment/" + msg.arg2 + "/" + "pdf?page/" + msg.arg1;
                        fragmentRef.get().loadImage(newUrl);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Log.e("exception", e.getMessage());
            }
        }
    }
}
