package br.com.velrerix.presentation.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.player.Audio;
import br.com.velrerix.models.player.MusicPlayer;
import br.com.velrerix.models.player.Player;
import br.com.velrerix.presentation.base.activity.BaseSplashActivity;

import analytics.Logger;

import androidx.core.app.NotificationCompat;

/**
 * Foreground service that wraps the shared music player, forwards every Player call to it, and
 * keeps a media notification in sync with its state.
 */
public class MediaPlayerService extends Service implements Player, Player.Callback {

    public static final String TAG = Logger.tagFor(MediaPlayerService.class);

    // Ações da remote view.
    private final static String ACTION_STOP_SERVICE = "br.com.velrerix.comuvidaplena.ACTION.STOP_SERVICE";
    /**
     * Both actions come back to this service through PendingIntents built in createActionIntent
     * and are handled in onStartCommand.
     */
    private final static String ACTION_PLAY_TOGGLE = "br.com.velrerix.comuvidaplena.ACTION.PLAY_TOGGLE";

    // Nome do canal usado para tocar a mídia.
    private final static String CHANNEL_PLAY_MUSIC = "channel_play_music";

    // Binder que será retornado em onBind.
    public final Binder binder = new PlayerBinder();

    public Player player;

    public RemoteViews notificationRemoteView;
    public RemoteViews smallNotificationRemoteView;

    public Audio currentAudio;

    @Override
    public IBinder onBind(final Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Logger.debug(TAG, "Creating player service.");

        // The player is a shared instance, so state survives this service being recreated;
        // registering here makes onStarted and onPaused refresh the notification.
        player = MusicPlayer.getInstance();
        player.registerCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Logger.debug(TAG, "Destroying player service.");

        // Releasing the shared player on destroy also stops playback for any other component that
        // still holds that instance.
        player.unregisterCallback(this);
        player.releasePlayer();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (intent == null) {
            // A null intent arrives when the system restarts a sticky service; there is no action
            // to handle, so it stays sticky.
            return START_STICKY;
        }

        // Alguma componente está interagindo com o service.
        final String action = intent.getAction();

        // Usuário pausou ou retomou o áudio.
        if (ACTION_PLAY_TOGGLE.equals(action)) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        }
        // Deve-se parar de executar o serviço.
        else if (ACTION_STOP_SERVICE.equals(action)) {
            // The callback is removed before stopping, so the stop does not reach this service
            // while it is shutting down.
            player.unregisterCallback(this);
            player.stop();

            // Passing true removes the notification along with the foreground state before the
            // service stops itself.
            stopForeground(true);

            stopSelf();
        }

        return START_STICKY;
    }

    /**
     * Only called on Android O and above, where notifications need a channel; recreating an
     * existing channel is harmless.
     */
    public final void createNotificationChannel() {
        final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        final NotificationChannel channel = new NotificationChannel(CHANNEL_PLAY_MUSIC,
                "Áudio",
                NotificationManager.IMPORTANCE_HIGH);

        channel.setDescription("Esse canal é responsável por tocar áudios.");

        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Reuses one RemoteViews and rewrites all its fields each time; currentAudio must be set first
     * or getTitle throws.
     */
    public final RemoteViews buildRemoteView() {
        if (notificationRemoteView == null) {
            notificationRemoteView = new RemoteViews(getPackageName(), R.layout.remote_view_music_player);
        }

        notificationRemoteView.setTextViewText(R.id.remote_view_music_player_txt_title, currentAudio.getTitle());
        notificationRemoteView.setTextViewText(R.id.remote_view_music_player_txt_author, currentAudio.getAuthor());

        // Ação de fechar o componente.
        notificationRemoteView.setOnClickPendingIntent(R.id.remote_view_music_player_layout_close, createActionIntent(ACTION_STOP_SERVICE));

        // Ação de tocar ou pausar o áudio.
        notificationRemoteView.setOnClickPendingIntent(R.id.remote_view_music_player_layout_play_or_pause, createActionIntent(ACTION_PLAY_TOGGLE));

        // Atualiza imagem do botão play/pause.
        if (player.isPlaying()) {
            notificationRemoteView.setImageViewResource(R.id.remote_view_music_player_img_play_or_pause, R.drawable.ic_pause_black_36dp);
        } else {
            notificationRemoteView.setImageViewResource(R.id.remote_view_music_player_img_play_or_pause, R.drawable.ic_play_arrow_black_36dp);
        }

        return notificationRemoteView;
    }

    /**
     * Compact counterpart of buildRemoteView with 24dp icons; it has the same need for
     * currentAudio to be set.
     */
    public final RemoteViews buildSmallRemoteView() {
        if (smallNotificationRemoteView == null) {
            smallNotificationRemoteView = new RemoteViews(getPackageName(), R.layout.remote_view_music_player_small);
        }

        smallNotificationRemoteView.setTextViewText(R.id.remote_view_music_player_small_txt_title, currentAudio.getTitle());
        smallNotificationRemoteView.setTextViewText(R.id.remote_view_music_player_small_txt_author, currentAudio.getAuthor());

        // Ação de fechar o componente.
        smallNotificationRemoteView.setOnClickPendingIntent(R.id.remote_view_music_player_small_btn_stop, createActionIntent(ACTION_STOP_SERVICE));

        // Ação de tocar ou pausar o áudio.
        smallNotificationRemoteView.setOnClickPendingIntent(R.id.remote_view_music_player_small_btn_play_or_pause, createActionIntent(ACTION_PLAY_TOGGLE));

        // Atualiza imagem do botão play/pause.
        if (player.isPlaying()) {
            smallNotificationRemoteView.setImageViewResource(R.id.remote_view_music_player_small_img_play_or_pause, R.drawable.ic_pause_black_24dp);
        } else {
            smallNotificationRemoteView.setImageViewResource(R.id.remote_view_music_player_small_img_play_or_pause, R.drawable.ic_play_arrow_black_24dp);
        }

        return smallNotificationRemoteView;
    }

    /**
     * Both remote views read player.isPlaying(), so calling this after each state change keeps the
     * play/pause icon correct.
     */
    public final void showNotification() {
        final Intent activityIntent = new Intent(this, BaseSplashActivity.class);

        final PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0,
                activityIntent,
                0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        // Id 1 is the single notification id; every call replaces the same notification instead of
        // stacking new ones.
        startForeground(1,
                new NotificationCompat.Builder(this, CHANNEL_PLAY_MUSIC)
                        .setSmallIcon(R.drawable.ic_music_note_white_24dp)
                        .setWhen(System.currentTimeMillis())
                        .setContentIntent(pendingIntent)
                        .setCustomContentView(buildSmallRemoteView())
                        .setCustomBigContentView(buildRemoteView())
                        .setPriority(2)
                        .setOngoing(true)
                        .build());
    }

    public final PendingIntent createActionIntent(String action) {
        final Intent intent = new Intent(action);

        // Request code 0 is shared by both actions; they stay distinct because PendingIntent
        // matching compares the intent action.
        return PendingIntent.getService(this, 0, intent, 0);
    }

    /**
     * Método callback que indica que o status do player está sendo preparado.
     *
     * @param preparing indica estado do player.
     */
    @Override
    public void onPrepareStatusChange(final boolean preparing) {

    }

    /**
     * Guarda o áudio iniciado e exibe a notificação do player.
     */
    @Override
    public void onStarted(final Audio audio) {
        // currentAudio must be stored before showNotification, which reads it to fill in title and
        // author.
        this.currentAudio = audio;

        showNotification();
    }

    @Override
    public void onPaused() {
        // Rebuilds the notification so the button shows the play icon after a pause.
        showNotification();
    }

    @Override
    public void onStopped() {

    }

    /**
     * Método utilizado para passar para o player qual áudio deve ser tocado.
     *
     * @param audio áudio a ser tocado.
     */
    @Override
    public void change(Audio audio) {
        player.change(audio);
    }

    @Override
    public void changeToDisk(Audio audio) {
        player.changeToDisk(audio);
    }

    /**
     * Método utilizado para preparar o áudio no player.
     *
     * @param audio áudio a ser preparado.
     */
    @Override
    public void prepare(Audio audio) {
        player.prepare(audio);
    }

    /**
     * Método utilizado para tocar a mídia.
     */
    @Override
    public void play() {
        player.play();
    }

    /**
     * Método utilizado para pausar a mídia.
     *
     * @return retorna se a mídia foi parada.
     */
    @Override
    public boolean pause() {
        return player.pause();
    }

    @Override
    public boolean stop() {
        // Null-safe unlike the other delegates, so stop can be called before onCreate has assigned
        // the player.
        return player != null && player.stop();
    }

    /**
     * Método utilizado para saber se o player está tocando.
     */
    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void seekTo(long milliseconds) {
        player.seekTo(milliseconds);
    }

    @Override
    public int getProgress() {
        return player.getProgress();
    }

    /**
     * Método utilizado para retornar a duração da mídia.
     *
     * @return duração da mídia.
     */
    @Override
    public int getDuration() {
        return player.getDuration();
    }

    /**
     * Método que verifica se a mídia em questão está sendo tocada.
     *
     * @param audio áudio a ser verificado.
     * @return true caso seja a mídia sendo tocada ou false caso não seja.
     */
    @Override
    public boolean isPlaying(Audio audio) {
        return player.isPlaying(audio);
    }

    /**
     * Método utilizado para registrar o callback para ouvir o estado do componente.
     *
     * @param callback callback a ser registrado.
     */
    @Override
    public void registerCallback(Callback callback) {
        player.registerCallback(callback);
    }

    /**
     * Método utilizado para remover um callback registrado.
     *
     * @param callback callback a ser removido.
     */
    @Override
    public void unregisterCallback(Callback callback) {
        player.unregisterCallback(callback);
    }

    @Override
    public Audio getCurrentAudio() {
        // Returns null when the player has not been created yet.
        if (player != null) {
            return player.getCurrentAudio();
        }

        return null;
    }

    /**
     * Método utilizado para liberar o player.
     */
    @Override
    public void releasePlayer() {
        player.releasePlayer();
    }

    /**
     * Binder retornado em {@link #onBind(Intent)}.
     */
    public class PlayerBinder extends Binder {
    }
}
