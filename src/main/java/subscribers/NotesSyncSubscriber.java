/*
 * Keeps notes in NoteStore consistent with the server through event bus handlers. syncNotes pushes
 * pending inserts and updates, then pending removals, using blocking Retrofit calls, and clears
 * each pending flag only when its whole phase succeeded. The fetch handler runs syncNotes first,
 * then loads the server list asynchronously and either stores it outright or merges local pending
 * changes into it. Single-note save, update and removal handlers call the server asynchronously
 * and fall back to NoteStore on failure. syncNotes is synchronized because several handlers can
 * invoke it from different threads.
 */
package subscribers;

import android.util.Log;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.models.Note;
import br.com.velrerix.models.NotesResponse;

import java.util.List;

import analytics.Logger;
import app.models.BlankModelG;
import app.models.BlankModelJ;
import app.models.BlankModelK;
import app.models.ItemListHolder;
import app.models.NoteHolder;
import app.models.NoteHolderAlt;
import app.models.NoteHolderFifth;
import app.models.NoteHolderFourth;
import app.models.NoteHolderThird;
import models.NotesSyncRequest;
import app.storage.NoteStore;
import api.ApiFactory;
import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Event subscriber that synchronizes notes between the local cache and the
 * remote API: pending inserts, updates and removals are sent to the server,
 * and fetched notes are merged with the local pending changes.
 */
public class NotesSyncSubscriber {
  /**
   * Tag para logs do android.
   */
  public static final String TAG = Logger.tagFor(NotesSyncSubscriber.class);

  /**
   * Sincroniza as anotacoes no servidor.
   *
   * @return se a sincronizacao foi um sucesso.
   */
  public final synchronized boolean syncNotes() {
    // The outer catch turns any unexpected exception, including one thrown by NoteStore, into a
    // false result. The per-note catches below keep one failed note from stopping the others.
    try {
      // Each phase flag starts true, so a phase with nothing pending counts as a success in the
      // final result.
      boolean sentNotesSuccess = true;
      boolean updateNotesSuccess = true;
      boolean notesToRemoveSuccess = true;

      if (NoteStore.hasNoteToSend() || NoteStore.hasNoteToUpdate()) {
        Log.d(TAG, "------------------ Iniciando o envio de ic_annotations ------------------");

        VelreRixApi api = ApiFactory.create(VelreRixApi.class);

        // Each note is handled as an insert or an update; a note flagged both ways is handled only
        // as an insert, and unflagged notes are skipped.
        for (Note note : NoteStore.getNotes()) {
          if (note.isToInsert()) {
            Log.d(TAG, "------------------ Salvando a anotacao " + note.getId() + " ------------------");

            try {
              // Only the text is sent for an insert, so the server's response is the note that
              // replaces the local one.
              retrofit2.Response<Note> response = api.saveNote(new Note(note.getText())).execute();

              if (response.isSuccessful()) {
                Note tempNote = response.body();
                // Marking the server copy as inserted lets the merge in the fetch handler keep it
                // even when the fetched server list lacks it.
                tempNote.setWasInserted(true);

                NoteStore.swapNote(note, tempNote);

                Log.d(TAG, "------------------ Anotacao " + note.getId() + " salva com sucesso ------------------");
              } else {
                Log.d(TAG, "------------------ Anotacao " + note.getId() + " nao foi salva ------------------");

                sentNotesSuccess = false;
              }
            } catch (Exception noteError) {
              Log.e(TAG, "Ocorreu um erro ao salvar a anotacao " + note.getId() + ".", noteError);

              sentNotesSuccess = false;
            }
          } else if (note.isToUpdate()) {
            Log.d(TAG, "------------------ Atualizando a anotacao " + note.getId() + " ------------------");

            try {
              // On success the update flag is cleared before replaceNote writes the note back, so
              // it is not sent again.
              retrofit2.Response<Note> response = api.updateNote(note.getId(), note).execute();

              if (response.isSuccessful()) {
                note.setToUpdate(false);

                NoteStore.replaceNote(note);

                Log.d(TAG, "------------------ Anotacao " + note.getId() + " atualizada com sucesso ------------------");
              } else {
                Log.d(TAG, "------------------ Anotacao " + note.getId() + " nao foi atualizada ------------------");
                updateNotesSuccess = false;
              }
            } catch (Exception noteError) {
              Log.e(TAG, "Ocorreu um erro ao atualizar a anotacao " + note.getId() + ".", noteError);

              updateNotesSuccess = false;
            }
          }
        }

        // The pending-send state and the last id are cleared only if every insert succeeded. A
        // single failure leaves the flag set, so the next sync walks the notes again.
        if (sentNotesSuccess) {
          NoteStore.setHasNoteToSend(false);
          NoteStore.deleteLastId();
        }

        if (updateNotesSuccess) {
          NoteStore.setHasNoteToUpdate(false);
        }

        Log.d(TAG, "------------------ Finalizando o envio de ic_annotations ------------------");
      }

      // Removals run even when the send phase failed or had nothing to send.
      List<Note> notesToRemove = NoteStore.getNotesToRemove();

      if (!notesToRemove.isEmpty()) {
        Log.d(TAG, "------------------ Iniciando a remocao de ic_annotations ------------------");

        VelreRixApi api = ApiFactory.create(VelreRixApi.class);

        for (Note note : notesToRemove) {
          Log.d(TAG, "------------------ Removendo a anotacao " + note.getId() + " ------------------");

          try {
            retrofit2.Response<Void> response = api.removeNote(note.getId()).execute();

            if (response.isSuccessful()) {
              // A failed or thrown removal leaves the note in the pending list for a later sync.
              NoteStore.removeNoteToRemove(note);

              Log.d(TAG, "------------------ Anotacao " + note.getId() + " removida com sucesso ------------------");
            } else {
              Log.d(TAG, "------------------ Anotacao " + note.getId() + " nao foi removida ------------------");
            }
          } catch (Exception noteError) {
            Log.e(TAG, "Ocorreu um erro ao remover a anotacao " + note.getId() + ".", noteError);
          }
        }

        // The list is read again because removeNoteToRemove changed it, and the pending store is
        // deleted only when nothing remains in it.
        if (NoteStore.getNotesToRemove().isEmpty()) {
          NoteStore.deleteNotesToRemove();
        } else {
          notesToRemoveSuccess = false;
        }

        Log.d(TAG, "------------------ Finalizando a remocao de ic_annotations ------------------");
      }

      // Returns true only when all three phases succeeded; for example, one failed update makes
      // the whole sync false.
      return sentNotesSuccess && updateNotesSuccess && notesToRemoveSuccess;
    } catch (Exception e) {
      Log.e(TAG, "Ocorreu um erro no sync do cache.");

      return false;
    }
  }

  /**
   * Busca todas as anotacoes do servidor.
   *
   * @param event blank model.
   */
  public void onEventAsync(BlankModelK event) {
    // The sync runs on this thread and finishes before the fetch starts. Its result, captured by
    // the callback, decides whether the server list is taken as-is or merged.
    boolean syncSuccess = syncNotes();

    VelreRixApi api = ApiFactory.create(VelreRixApi.class);

    Call<NotesResponse> response = api.getNotes();

    response.enqueue(new Callback<NotesResponse>() {
      @Override
      public void onFailure(Call<NotesResponse> call, Throwable exception) {
        // On a network failure the cached notes are posted, and an empty cache posts BlankModelJ
        // instead of an empty list.
        List<Note> allNotes = NoteStore.getNotes();

        if (!allNotes.isEmpty()) {
          EventBus.getDefault().post(new ItemListHolder(allNotes));
        } else {
          EventBus.getDefault().post(new BlankModelJ());
        }
      }

      @Override
      public void onResponse(Call<NotesResponse> call, retrofit2.Response<NotesResponse> response) {
        if (response.isSuccessful()) {
          List<Note> allNotes = response.body().notes;

          // After a full sync the server list is taken as authoritative and overwrites the local
          // cache.
          if (syncSuccess) {
            NoteStore.setNotes(allNotes);

            EventBus.getDefault().post(new ItemListHolder(allNotes));
          } else {
            if (allNotes != null && !allNotes.isEmpty()) {
              // Pending removals are dropped from the server list. If none of them was found
              // there, the pending removal list is deleted.
              boolean hasRemovedNotes = allNotes.removeAll(NoteStore.getNotesToRemove());

              if (!hasRemovedNotes) {
                NoteStore.deleteNotesToRemove();
              }

              List<Note> localAllNotes = NoteStore.getNotes();

              // Example: server list [A, B, C], pending removal [B], a new local note D and an
              // edited A2 equal to A. removeAll gives [A, C], adding D gives [A, C, D], and
              // setting A2 gives [A2, C, D]. Both contains and indexOf rely on Note.equals.
              for (Note localNote : localAllNotes) {
                if (localNote.isToInsert() || localNote.wasInserted()) {
                  if (!allNotes.contains(localNote)) {
                    allNotes.add(localNote);
                  }
                } else if (localNote.isToUpdate()) {
                  int index = allNotes.indexOf(localNote);

                  if (index != -1) {
                    allNotes.set(index, localNote);
                  }
                }
              }
            }

            // The merged list is posted but not saved, so local pending flags remain for the next
            // sync. A null or empty server list is posted without merging.
            EventBus.getDefault().post(new ItemListHolder(allNotes));
          }
        } else {
          // A non-success HTTP status falls back to the cache exactly as a network failure does.
          List<Note> allNotes = NoteStore.getNotes();

          if (!allNotes.isEmpty()) {
            EventBus.getDefault().post(new ItemListHolder(allNotes));
          } else {
            EventBus.getDefault().post(new BlankModelJ());
          }
        }
      }
    });
  }

  /**
   * Salva uma anotacao no servidor.
   *
   * @param event blank model.
   */
  public void onEventAsync(NoteHolderThird event) {
    VelreRixApi api = ApiFactory.create(VelreRixApi.class);

    Call<Note> response = api.saveNote(event.note);

    response.enqueue(new Callback<Note>() {
      @Override
      public void onFailure(Call<Note> call, Throwable exception) {
        // When the save fails, the note returned by NoteStore.createNote is posted instead of a
        // server copy, so NoteHolderFourth is posted on every path.
        Note note = NoteStore.createNote(event.note);

        EventBus.getDefault().post(new NoteHolderFourth(note));
      }

      @Override
      public void onResponse(Call<Note> call, retrofit2.Response<Note> response) {
        if (response.isSuccessful()) {
          // On success it is the server's copy, not event.note, that is cached and posted.
          NoteStore.addNote(response.body());

          EventBus.getDefault().post(new NoteHolderFourth(response.body()));
        } else {
          Note note = NoteStore.createNote(event.note);

          EventBus.getDefault().post(new NoteHolderFourth(note));
        }
      }
    });
  }

  /**
   * Atualiza uma anotacao no servidor.
   *
   * @param event blank model.
   */
  public void onEventAsync(NoteHolderFifth event) {
    VelreRixApi api = ApiFactory.create(VelreRixApi.class);

    Call<Note> response = api.updateNote(event.note.getId(), event.note);

    response.enqueue(new Callback<Note>() {
      @Override
      public void onFailure(Call<Note> call, Throwable exception) {
        // No event is posted for updates. Failures go through NoteStore.updateNote, while success
        // uses replaceNote.
        NoteStore.updateNote(event.note);
      }

      @Override
      public void onResponse(Call<Note> call, retrofit2.Response<Note> response) {
        if (response.isSuccessful()) {
          NoteStore.replaceNote(event.note);
        } else {
          NoteStore.updateNote(event.note);
        }
      }
    });
  }

  /**
   * Remove uma anotacao no servidor.
   *
   * @param event blank model.
   */
  public void onEventAsync(NoteHolder event) {
    VelreRixApi api = ApiFactory.create(VelreRixApi.class);

    Call<Void> response = api.removeNote(event.note.getId());

    response.enqueue(new Callback<Void>() {
      @Override
      public void onFailure(Call<Void> call, Throwable exception) {
        // NoteHolderAlt is posted whatever the outcome. Only a successful response calls
        // removeNote; both failure paths call deleteNote.
        NoteStore.deleteNote(event.note);

        EventBus.getDefault().post(new NoteHolderAlt(event.note));
      }

      @Override
      public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
        if (response.isSuccessful()) {
          NoteStore.removeNote(event.note);

          EventBus.getDefault().post(new NoteHolderAlt(event.note));
        } else {
          NoteStore.deleteNote(event.note);

          EventBus.getDefault().post(new NoteHolderAlt(event.note));
        }
      }
    });
  }

  /**
   * Limpa as anotacoes locais.
   *
   * @param blankModelG blank model.
   */
  public void onEventAsync(BlankModelG blankModelG) {
    // Clears only the local notes; the server is not contacted.
    NoteStore.clear();
  }

  /**
   * Ao receber o evento, envia a sincronizacao.
   *
   * @param event evento de requisicao da sincronizacao.
   */
  public void onEventAsync(NotesSyncRequest event) {
    // The boolean result is discarded, and failed items stay pending in NoteStore for a later
    // sync.
    syncNotes();
  }
}
