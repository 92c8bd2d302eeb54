/*
 * Fetches evaluation configuration, indexes its events by code, times page views against it, and
 * reports each event whose duration elapses. A returned evaluation info is queued for a dialog.
 * Fetching, retries, reports and feedback submits run as messages 1–4 on one background
 * HandlerThread. Timer scheduling, dialogs and toasts are posted to the main thread. Page views
 * that arrive before configuration is ready wait in pendingQueue. They are drained once a fetch
 * succeeds, or once checkRetry stops retrying. The atomic flags ready, loading, retryScheduled and
 * retryCount coordinate these steps across threads.
 */
package rating;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evrodor.application.PageLifecycleTimer;
import com.evrodor.rating.RatingDialog;
import com.evrodor.rating.api.request.params.SubmitInfo;
import com.evrodor.rating.api.response.EvaluationConfig;
import com.evrodor.rating.api.response.EvaluationInfo;
import com.evrodor.rating.api.response.HError;
import com.evrodor.rating.api.response.JsonResponse;
import com.evrodor.rating.api.response.JsonResponseListener;

import app.AppContextHolder;
import rating.client.EvaluationApi;
import rating.client.RatingClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RatingManager {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static class InstanceHolder {
        public static final RatingManager INSTANCE = new RatingManager();

        public static RatingManager getInstance() {
            return INSTANCE;
        }
    }

    public static RatingManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Maps a page code to every view config listing it. One code can start several timers.
     */
    public final Map<String, List<EvaluationConfig.Event>> viewEvents = new ConcurrentHashMap<>();

    /**
     * Maps the full eventCode string of each click config, unsplit, to one config. A later
     * duplicate replaces an earlier one.
     */
    public final Map<String, EvaluationConfig.Event> clickEvents = new ConcurrentHashMap<>();

    /**
     * Maps each comma-separated code of an API config to that config.
     */
    public final Map<String, EvaluationConfig.Event> apiEvents = new ConcurrentHashMap<>();

    public final EvaluationApi api = new EvaluationApi();

    public final EventRegistry tracker;

    /**
     * True after a successful fetch. It also becomes true after a failed fetch once three retries
     * are used, so page views stop queueing.
     */
    public final AtomicBoolean ready = new AtomicBoolean();

    public final AtomicBoolean loading = new AtomicBoolean();

    /**
     * Set by resetAndFetch. Until then checkRetry ignores retry-check messages.
     */
    public final AtomicBoolean retryScheduled = new AtomicBoolean();

    public final AtomicInteger retryCount = new AtomicInteger();

    public final RatingClient sdk = RatingClient.getInstance();

    public final ConcurrentLinkedQueue<PendingEvent> pendingQueue = new ConcurrentLinkedQueue<>();

    /**
     * Set by init. Until then trackPage, startPageTimer and requestFetch do nothing.
     */
    public final AtomicBoolean started = new AtomicBoolean();

    public final Worker worker = new Worker();

    /**
     * Owns the background thread. Message codes are 1 fetch from scratch, 2 retry check, 3 report
     * an event, 4 submit feedback. The handler runs them one at a time in send order.
     */
    public class Worker {
        public final Handler handler;

        public final Object lock = new Object();

        {
            // The thread is started in the instance initializer, so it exists as soon as the
            // singleton is built and runs for the process lifetime.
            HandlerThread thread = new HandlerThread("com.evrodor.rating.Worker", 1);
            thread.start();
            handler = new WorkerHandler(thread.getLooper());
        }

        public void sendFetch() {
            synchronized (lock) {
                if (handler != null) handler.sendEmptyMessage(1);
            }
        }

        public void sendRetryCheck() {
            synchronized (lock) {
                if (handler != null) handler.sendEmptyMessage(2);
            }
        }

        public void sendEvent(EvaluationConfig.Event event) {
            synchronized (lock) {
                if (handler != null) {
                    Message message = Message.obtain();
                    message.what = 3;
                    message.obj = event;
                    handler.sendMessage(message);
                }
            }
        }

        public void sendSubmit(SubmitInfo info) {
            synchronized (lock) {
                if (handler != null) {
                    Message message = Message.obtain();
                    message.what = 4;
                    message.obj = info;
                    handler.sendMessage(message);
                }
            }
        }

        public class WorkerHandler extends Handler {
            public WorkerHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(@NonNull Message msg) {
                // A RuntimeException from any step is printed and swallowed. The looper keeps
                // serving later messages.
                try {
                    if (msg.what == 1) {
                        resetAndFetch();
                    } else if (msg.what == 2) {
                        checkRetry();
                    } else if (msg.what == 3) {
                        EvaluationConfig.Event event = (EvaluationConfig.Event) msg.obj;
                        reportEvent(event);
                    } else if (msg.what == 4) {
                        SubmitInfo info = (SubmitInfo) msg.obj;
                        if (info != null) {
                            // The feedback call is made from the worker thread. Both outcomes post
                            // their toast to the main handler, because Toast must be shown on the
                            // main thread.
                            api.submitFeedback(info, new JsonResponseListener<Void>() {

                                private void showSuccess() {
                                    Toast.makeText(AppContextHolder.getInstance(), "提交成功", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(JsonResponse<Void> json) {
                                    mainHandler.post(this::showSuccess);
                                }

                                private void showError(HError error) {
                                    Toast.makeText(AppContextHolder.getInstance(), error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                                }


                                @Override
                                public void onError(HError error) {
                                    mainHandler.post(() -> showError(error));
                                }
                            });
                        }
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public RatingManager() {
        // Gives the registry this manager, so its flush triggers requestFetch here.
        tracker = new EventRegistry(this);
    }

    /**
     * 为排队中的页面事件启动计时，计时起点为入队时刻。
     */
    public final void drainPending() {
        // Every queued entry is polled and dropped. A page view whose code has no view config
        // starts no timer and is not requeued. Entries that are not page views are discarded.
        PendingEvent pendingEvent;
        while ((pendingEvent = pendingQueue.poll()) != null) {
            if (pendingEvent instanceof PendingPageEvent) {
                List<EvaluationConfig.Event> eventConfigs = viewEvents.get(pendingEvent.eventCode);
                if (eventConfigs == null || eventConfigs.isEmpty()) {
                    continue;
                }
                for (int i = 0; i < eventConfigs.size(); i++) {
                    EvaluationConfig.Event event = eventConfigs.get(i);
                    if (event == null) continue;
                    PendingPageEvent PendingPageEvent = (PendingPageEvent) pendingEvent;
                    // The original queue time is used instead of now, so the wait counts toward
                    // the duration.
                    startTimer(PendingPageEvent.timer, event, PendingPageEvent.startedAt);
                }
            }
        }
    }

    public void setDebug(boolean debug) {
        DebugFlags.enabled = debug;
    }

    /**
     * Runs on the worker thread. It sends the event id and duration. On success the returned info
     * goes to the dialog queue on the main thread; enqueue ignores null data.
     */
    public final void reportEvent(EvaluationConfig.Event event) {
        if (event != null) {
            api.submitEvent(event.eventId, event.duration, new JsonResponseListener<EvaluationInfo>() {
                @Override
                public void onSuccess(JsonResponse<EvaluationInfo> json) {
                    mainHandler.post(() -> {
                        EvaluationInfo info = json.getData();
                        RatingDialogQueue.getInstance().enqueue(info);
                    });
                }
            });
        }
    }

    public void submitInfo(SubmitInfo info) {
        worker.sendSubmit(info);
    }

    public void trackFragment(Fragment fragment) {
        if (fragment != null) {
            // The fragment's simple class name is the page code matched against view configs.
            trackPage(fragment, fragment.getClass().getSimpleName());
        }
    }

    public void trackPage(Fragment fragment, String event) {
        if (fragment == null) return;
        if (started.get()) {
            PageLifecycleTimer timer = new PageLifecycleTimer();
            // The timer is registered as an observer of the fragment's lifecycle before any
            // scheduling.
            fragment.getLifecycle().addObserver(timer);
            startPageTimer(event, timer);
        }
    }

    public void startPageTimer(String event, PageLifecycleTimer timer) {
        if (started.get()) {
            // When configuration is ready, timers start from now for each matching config. A code
            // with no config starts nothing.
            if (ready.get()) {
                List<EvaluationConfig.Event> eventConfigs = viewEvents.get(event);
                if (eventConfigs == null || eventConfigs.isEmpty()) {
                    return;
                }
                for (int i = 0; i < eventConfigs.size(); i++) {
                    EvaluationConfig.Event eventConfig = eventConfigs.get(i);
                    startTimer(timer, eventConfig, SystemClock.elapsedRealtime());
                }
            } else {
                // Without configuration the view is queued. A retry check follows, which may start
                // another fetch if earlier ones failed.
                pendingQueue.add(new PendingPageEvent(event, timer));
                worker.sendRetryCheck();
            }
        }
    }

    public final void startTimer(PageLifecycleTimer timer, EvaluationConfig.Event event, long startedAt) {
        if (event == null) return;
        // duration is taken in seconds. Example: duration 30, queued 12,000 ms ago, gives 30000 −
        // 12000 = 18000 ms. After a 40 s wait the result is negative and clamps to 0.
        long timeout = event.duration * 1000L - (SystemClock.elapsedRealtime() - startedAt);
        long delay = Math.max(timeout, 0);
        // The timer is always scheduled on the main thread, whichever thread called this.
        mainHandler.post(() -> scheduleEvent(event, timer, delay));
    }

    private void scheduleEvent(EvaluationConfig.Event event, PageLifecycleTimer timer, long delayMs) {
        PageLifecycleTimer.OnFinishListener callback = new FinishCallback(event);
        timer.schedule(delayMs, callback);
    }

    /**
     * When the page timer finishes, the event is handed to the worker as message 3 and reported
     * there.
     */
    public class FinishCallback implements PageLifecycleTimer.OnFinishListener {
        public final EvaluationConfig.Event event;

        public FinishCallback(EvaluationConfig.Event event) {
            this.event = event;
        }

        @Override
        public void onFinish() {
            worker.sendEvent(event);
        }
    }

    public final void fetchConfig() {
        api.fetchConfig(new JsonResponseListener<EvaluationConfig>() {
            @Override
            public void onSuccess(JsonResponse<EvaluationConfig> response) {
                // Configuration is applied, and pending views drained, before the flags change.
                applyConfig(response.getData());
                loading.set(false);
                ready.set(true);
            }

            @Override
            public void onError(HError error) {
                loading.set(false);
                // Example: resetAndFetch sets the count to 0. Retries raise it to 1, 2 and 3. When
                // the attempt made at count 3 fails, ready becomes true and retrying stops.
                ready.set(retryCount.get() >= 3);
                // Waiting page views trigger the next retry check themselves rather than waiting
                // for another page view.
                if (!pendingQueue.isEmpty()) {
                    worker.sendRetryCheck();
                }
            }
        });
    }

    public RatingDialog getCurrentDialog() {
        // The most recently added dialog in the queue's dialog list, or null if it is empty.
        return RatingDialogQueue.getInstance().getDialogs().peekLast();
    }

    public EventRegistry getTracker() {
        return tracker;
    }

    /**
     * The client is configured before started is set. started must be set before requestFetch,
     * which does nothing without it.
     */
    public void init(RatingOptions options) {
        sdk.setAppId(options.appId);
        sdk.setSecret(options.appSecret);
        sdk.setUserAgent(options.channel);
        RatingDialogQueue.getInstance().setStyle(options.style);
        // The survey host is a setting ("yuemiao.rating.url", else the API base URL setting) so runs point it at the local backend.
        String host = System.getProperty("yuemiao.rating.url", System.getProperty("yuemiao.api.url"));
        if (host != null && !host.isEmpty()) {
            sdk.setBaseUrl(host.endsWith("/") ? host : host + "/");
        } else if (options.environment == Environment2.TEST) {
            sdk.setBaseUrl("https://eval.test.example/api/");
        } else {
            sdk.setBaseUrl("https://eval.example/api/");
        }
        // The same extras object, holding code-to-duration pairs, is sent as common request
        // parameters and copied into the registry.
        sdk.setCommonParams(options.extras);
        // 加载初始化参数中的事件数据
        tracker.loadDurations(options.extras);
        started.set(true);
        setDebug(options.debug);
        requestFetch();
    }

    public final void applyConfig(EvaluationConfig config) {
        // All three maps are cleared first, so events missing from a new config disappear. A null
        // config leaves them empty.
        viewEvents.clear();
        clickEvents.clear();
        apiEvents.clear();
        if (config != null) {
            indexViewEvents(config.viewEventList, viewEvents);
            indexByCode(config.clickEventList, clickEvents);
            indexEventCodes(config.apiEventList, apiEvents);
        }
        // Draining after indexing lets queued page views find their configs.
        drainPending();
    }

    public final void indexByCode(List<? extends EvaluationConfig.Event> events,
                                  Map<String, EvaluationConfig.Event> target) {
        if (events == null || events.isEmpty()) return;
        for (int i = 0; i < events.size(); i++) {
            EvaluationConfig.Event event = events.get(i);
            // The code is used unsplit. "a,b" becomes the single key "a,b". A config with a null
            // code is skipped.
            if (event.eventCode != null) {
                target.put(event.eventCode, event);
            }
        }
    }

    public final void indexEventCodes(List<? extends EvaluationConfig.Event> events,
                                      Map<String, EvaluationConfig.Event> target) {
        if (events == null || events.isEmpty()) return;
        for (int i = 0; i < events.size(); i++) {
            EvaluationConfig.Event event = events.get(i);
            String eventCode = event.eventCode;
            if (event.eventCode != null) {
                // Codes are split on commas without trimming. "a,b" maps both "a" and "b" to the
                // same config, while "a, b" yields the key " b".
                String[] split = eventCode.split(",");
                for (String item : split) {
                    target.put(item, event);
                }
            }
        }
    }

    public final void indexViewEvents(List<? extends EvaluationConfig.Event> events,
                                      Map<String, List<EvaluationConfig.Event>> target) {
        if (events == null || events.isEmpty()) return;
        for (int i = 0; i < events.size(); i++) {
            EvaluationConfig.Event event = events.get(i);
            if (event.eventCode != null) {
                String[] uploadEvents = event.eventCode.split(",");
                for (String uploadEvent : uploadEvents) {
                    List<EvaluationConfig.Event> evaluationEvents = target.get(uploadEvent);
                    if (evaluationEvents == null) {
                        List<EvaluationConfig.Event> uploadEventList = new ArrayList<>();
                        uploadEventList.add(event);
                        target.put(uploadEvent, uploadEventList);
                    } else {
                        // Configs sharing a code are appended, not replaced. Each one gets its own
                        // timer when that page is viewed.
                        evaluationEvents.add(event);
                    }
                }
            }
        }
    }

    /**
     * A new fetch cycle gets three fresh retries. loading is set before the call so a concurrent
     * checkRetry backs off.
     */
    public final void resetAndFetch() {
        loading.set(true);
        retryScheduled.set(true);
        retryCount.set(0);
        fetchConfig();
    }

    public void requestFetch() {
        if (started.get()) {
            worker.sendFetch();
        }
    }

    public final void retryFetch() {
        // The count is raised before the fetch, so onError compares against this attempt.
        if (!loading.get() && !ready.get()) {
            loading.set(true);
            retryCount.incrementAndGet();
            fetchConfig();
        }
    }

    /**
     * 配置未就绪且重试不足 3 次时重新拉取，否则处理排队的页面事件。
     */
    public final void checkRetry() {
        // Returns while a fetch is in flight, because its completion sets the flags itself. When
        // ready, the else branch drains views queued meanwhile. When retries are exhausted, it
        // drains them with no configs, so they start no timers.
        if (!retryScheduled.get()) {
            return;
        }
        if (loading.get()) {
            return;
        }
        if (!ready.get() && !loading.get() && retryCount.get() < 3) {
            retryFetch();
        } else {
            drainPending();
        }
    }

}
