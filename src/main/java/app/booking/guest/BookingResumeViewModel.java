/*
 * Holds one class's booking screen. The constructor turns the given date and ScheduleDto into a
 * Calendar and a Schedule, decides whether booking may start, and seeds two flows: resumeState for
 * the class and its guests, and uiState for the outcome of the latest action. Most actions first
 * publish an event on uiState and then launch a coroutine in viewModelScope for the remote work.
 * Live updates use a process-wide BookingHubClient, which connectHub attaches this model to as
 * listener and onCleared detaches it from. handleBookingException turns a BookingException into a
 * uiState event, but only once loadDetails or setBookingActive has set cancelled.
 */
package app.booking.guest;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonObject;
import com.microsoft.signalr.HubConnection;
import com.zalnerix.common.entities.api.booking.BookingPermissions;
import com.zalnerix.common.entities.api.booking.GuestData;
import com.zalnerix.common.entities.api.booking.ScheduleDto;
import com.zalnerix.common.entities.api.signalr.BookingException;
import com.zalnerix.common.entities.uimodel.booking.Schedule;
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import app.api2.CenterRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.booking.data.AccessValidationRemoteSource;
import app.booking.data.BookingCancelRemoteSource;
import app.booking.data.BookingPlacesRepository;
import app.booking.data.BookingRepository;
import app.booking.data.CalendarRemoteSource;
import app.booking.data.FavoriteActivitiesRepository;
import app.booking.data.FavoriteActivityDeleteSource;
import app.booking.data.RemoteVideoCallApi;
import app.booking.data.WaitingListRepository;
import app.booking.signalr.BookingHubClient;
import app.booking.signalr.HubEventHandler;
import app.booking.ui4.BookingComposables;
import app.bodyfat.ScreenComposables;
import app.coroutine3.IcebreakerRepository;
import app.ui.compose3.Padder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BookingResumeViewModel extends BaseBookingDetailsViewModel {

    public final Context context;
    public final IcebreakerRepository icebreakerRepository;
    public final FavoriteActivityDeleteSource deleteFavoriteActivitiesRepository;
    public final FavoriteActivitiesRepository assignFavoriteActivitiesRepository;
    public final BookingPlacesRepository bookingPlacesRepository;
    public final BookingCancelRemoteSource deleteBookingRepository;
    public final BookingRepository bookActivityRepository;
    public final WaitingListRepository waitingListRepository;
    public final AccessValidationRemoteSource validateAccessRepository;
    public final CalendarRemoteSource calendarAppRepository;
    public final RemoteVideoCallApi guestBookingRepository;
    /**
     * Midnight of the currentDate day in the settings time zone, parsed by the constructor.
     */
    public final Calendar calendar;

    /**
     * When no usable ScheduleDto is given, this becomes EmptySchedule.emptySchedule(), so the
     * constructor never leaves it null.
     */
    public Schedule schedule;

    public List schedules;

    public List guests;
    /**
     * The shared hub client: null until connectHub runs, and null again after onCleared.
     */
    public BookingHubClient hubClient;
    public boolean bookingErrorReceived;
    /**
     * Gate for handleBookingException: while this is false, an exception still stops the timer but
     * publishes nothing. loadDetails and setBookingActive set it to true, and this class never
     * resets it.
     */
    public boolean cancelled;

    public String selectedDate;

    /**
     * If either selectedPlace or seatNumber is non-null, a numbered-seat class in state 1 can be
     * booked. The constructor reads both before any notifyPlace call, so both are still null
     * there.
     */
    public String selectedPlace;

    public Integer seatNumber;

    public BookingPermissions permissions;

    public String searchText;

    /**
     * Holds BookingDetailsUiEvent values. Each action replaces the whole event instead of editing
     * the current one.
     */
    public final MutableStateFlow uiState;

    /**
     * Holds BookingDetailsUiState: the schedule, the guests, the booked guest ids, whether booking
     * is enabled, and the place maps copied along by publishSelectedPlace.
     */
    public final MutableStateFlow resumeState;

    public CountDownTimer countDownTimer;
    /**
     * The maps and places that PublicProfilesLoader reads; it stays null until something assigns
     * it.
     */
    public MapsAndPlacesBooking bookingSource;

    public BookingResumeViewModel(String currentDate, ScheduleDto scheduleDto, BookingPermissions bookingPermissions, List listGuest, SettingsRepository settingsRepository, LoginRepository loginRepository, CenterRepository centersRepository, IcebreakerRepository icebreakerRepository, Context context, FavoriteActivityDeleteSource deleteFavoriteActivitiesRepository, FavoriteActivitiesRepository assignFavoriteActivitiesRepository, BookingPlacesRepository bookingPlacesRepository, BookingCancelRemoteSource deleteBookingRepository, BookingRepository bookActivityRepository, WaitingListRepository waitingListRepository, AccessValidationRemoteSource validateAccessRepository, CalendarRemoteSource calendarAppRepository, RemoteVideoCallApi guestBookingRepository) {
        super(settingsRepository, loginRepository, centersRepository);
        Schedule schedule;
        // Every dependency except scheduleDto and bookingPermissions must be non-null, and
        // currentDate must parse as yyyy-MM-dd.
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        Intrinsics.checkNotNullParameter(listGuest, "listGuest");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deleteFavoriteActivitiesRepository, "deleteFavoriteActivitiesRepository");
        Intrinsics.checkNotNullParameter(assignFavoriteActivitiesRepository, "assignFavoriteActivitiesRepository");
        Intrinsics.checkNotNullParameter(bookingPlacesRepository, "bookingPlacesRepository");
        Intrinsics.checkNotNullParameter(deleteBookingRepository, "deleteBookingRepository");
        Intrinsics.checkNotNullParameter(bookActivityRepository, "bookActivityRepository");
        Intrinsics.checkNotNullParameter(waitingListRepository, "waitingListRepository");
        Intrinsics.checkNotNullParameter(validateAccessRepository, "validateAccessRepository");
        Intrinsics.checkNotNullParameter(calendarAppRepository, "calendarAppRepository");
        Intrinsics.checkNotNullParameter(guestBookingRepository, "guestBookingRepository");
        // All of the setup sits inside try, so a checked ParseException from parse, or any other
        // failure, leaves through rethrow unchanged rather than wrapped.
        try {
            this.permissions = bookingPermissions;
            this.guests = listGuest;
            this.icebreakerRepository = icebreakerRepository;
            this.context = context;
            this.deleteFavoriteActivitiesRepository = deleteFavoriteActivitiesRepository;
            this.assignFavoriteActivitiesRepository = assignFavoriteActivitiesRepository;
            this.bookingPlacesRepository = bookingPlacesRepository;
            this.deleteBookingRepository = deleteBookingRepository;
            this.bookActivityRepository = bookActivityRepository;
            this.waitingListRepository = waitingListRepository;
            this.validateAccessRepository = validateAccessRepository;
            this.calendarAppRepository = calendarAppRepository;
            this.guestBookingRepository = guestBookingRepository;
            Calendar calendarInstance = Calendar.getInstance();
            TimeZone timeZoneByIana = settingsRepository.getTimeZone().getTimeZoneByIana();
            Intrinsics.checkNotNullParameter(timeZoneByIana, "timeZone");
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // The date is read in the centre's configured zone, not the device default, so the
            // Calendar lands on that zone's midnight.
            dateFormat.setTimeZone(timeZoneByIana);
            // Text that does not start with a yyyy-MM-dd date throws ParseException here, and
            // checkNotNull below rejects a null result.
            Date date = dateFormat.parse(currentDate);
            Intrinsics.checkNotNull(date);
            calendarInstance.setTime(date);
            this.calendar = calendarInstance;
            // A null DTO and a DTO whose toSchedule returns null both fall back to the empty
            // schedule.
            if (scheduleDto == null || (schedule = scheduleDto.toSchedule()) == null) {
                schedule = EmptySchedule.emptySchedule();
            }
            this.schedule = schedule;
            this.schedules = EmptyList.INSTANCE;
            this.searchText = "";
            int state = this.schedule.getState();
            boolean canBook = true;
            List guestList = this.guests;
            // The selected guests start out empty, so the resulting id set is empty as well.
            ArrayList selectedGuests = new ArrayList();
            ArrayList guestIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedGuests, 10));
            for (GuestData guestData : (ArrayList<GuestData>) selectedGuests) {
                guestIds.add(Integer.valueOf(guestData.getId()));
            }
            Set guestIdSet = CollectionsKt.toSet(guestIds);
            // Bookability by state. States 3, 12 and 14 through 18 can book. State 1 can book
            // unless the class has numbered seats and neither a place nor a seat is chosen, which
            // at construction holds for every numbered-seat class. Any other state cannot book.
            // Example: state 13 reaches default and gives false, while state 1 without numbered
            // seats keeps true.
            if (state != 1) {
                if (state != 3 && state != 12) {
                    switch (state) {
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                        case 18:
                            break;
                        default:
                            canBook = false;
                            break;
                    }
                }
            } else if (this.schedule.isNumberedSeat() && this.selectedPlace == null && this.seatNumber == null) {
                canBook = false;
            }
            this.resumeState = StateFlowKt.MutableStateFlow(new BookingDetailsUiState(schedule, guestList, guestIdSet, canBook, null, null, null, 240));
            this.uiState = StateFlowKt.MutableStateFlow(new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, null, null, null, null, 16383));
            // ImageSource runs in viewModelScope, so it is cancelled when the model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageSource(this, null));
            // connectHub comes last, so the listener is attached only after both flows exist and
            // anything the client calls on it finds them set.
            connectHub();
        } catch (Throwable throwable) {
            // rethrow throws the original throwable itself. The throw keyword here only tells the
            // compiler that the constructor stops.
            throw rethrow(throwable);
        }
    }

    @Override // app.booking.guest.BaseBookingDetailsViewModel
    public final void loadDetails() {
        // Opens the gate, so booking exceptions are published from now on.
        this.cancelled = true;
        BookingHubClient bookingHubClient = this.hubClient;
        if (bookingHubClient != null) {
            // The client connects before its state is read. With no client, the state counts as
            // null and the check below fails.
            bookingHubClient.connect();
        }
        BookingHubClient bookingHubClient2 = this.hubClient;
        // The match is case-sensitive: anything except exactly "CONNECTED", including null, takes
        // the error branch.
        boolean connected = StringsKt.equals(bookingHubClient2 != null ? bookingHubClient2.connectionState : null, "CONNECTED", false);
        MutableStateFlow mutableStateFlow = this.uiState;
        if (connected) {
            // The event is published first and then the coroutine is launched, so the UI sees this
            // event before RefreshBookingContinuation can publish its own.
            mutableStateFlow.setValue(new BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null, null, null, null, 16382));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshBookingContinuation(this, null));
        } else {
            // The event carries the connection_failed_error string resource id for the UI to show.
            mutableStateFlow.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, Integer.valueOf(R.string.connection_failed_error), null, null, null, null, 15743));
        }
    }

    @Override // app.booking.guest.BaseBookingDetailsViewModel
    public final String getScreenTitle() {
        String token = this.loginRepository.loginPreferences.getAccessToken();
        // parseInt throws NumberFormatException when the centre id is not a decimal integer.
        int centerId = Integer.parseInt(this.centersRepository.getCenterId());
        int idActivity = this.schedule.getIdActivity();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The result is the tokenized centre prefix, then the my_classes resource, then the
        // activity id. Example: idActivity 42 makes the string end in "&idActivity=42".
        return BookingComposables.getTokenizedString(centerId, context, token) + context.getString(R.string.my_classes) + "&idActivity=" + idActivity;
    }

    @Override // app.booking.guest.BaseBookingDetailsViewModel
    public final void cancelBooking() {
        BookingDetailsUiEvent bookingDetailsUiEvent = new BookingDetailsUiEvent(false, null, true, false, false, false, false, false, null, null, null, null, null, null, 16379);
        this.uiState.setValue(bookingDetailsUiEvent);
        // The event is published before the LoginViewModel coroutine starts, so any event that
        // coroutine publishes replaces this one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginViewModel(this, null));
    }

    @Override // app.booking.guest.BaseBookingDetailsViewModel
    public final void setBookingActive(boolean active) {
        // Follows the same connect-then-check sequence as loadDetails. Only the launched task
        // differs, and it receives active.
        this.cancelled = true;
        BookingHubClient bookingHubClient = this.hubClient;
        if (bookingHubClient != null) {
            bookingHubClient.connect();
        }
        BookingHubClient bookingHubClient2 = this.hubClient;
        boolean connected = StringsKt.equals(bookingHubClient2 != null ? bookingHubClient2.connectionState : null, "CONNECTED", false);
        MutableStateFlow mutableStateFlow = this.uiState;
        if (connected) {
            mutableStateFlow.setValue(new BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null, null, null, null, 16382));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetBookingActiveTask(this, active, null));
        } else {
            mutableStateFlow.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, Integer.valueOf(R.string.connection_failed_error), null, null, null, null, 15743));
        }
    }

    @Override // app.booking.guest.BaseBookingDetailsViewModel
    public final void setSubscriptionEnabled(boolean enabled) {
        // Only publishes an event whose first field is enabled; no remote call is made.
        this.uiState.setValue(new BookingDetailsUiEvent(enabled, null, false, false, false, false, false, false, null, null, null, null, null, null, 16382));
    }

    @Override // app.booking.guest.BaseBookingDetailsViewModel
    public final void confirmBooking() {
        BookingDetailsUiEvent bookingDetailsUiEvent = new BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null, null, null, null, 16382);
        this.uiState.setValue(bookingDetailsUiEvent);
        // Unlike loadDetails, no hub connection state is checked before ConfirmBookingTask is
        // launched.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmBookingTask(this, null));
    }

    public final void connectHub() {
        // Runs in two passes. The first call finds no client, attaches the shared one and, if
        // booking is permitted, calls itself. The second call finds the client and, when it has no
        // hubConnection yet, connects it and registers the hub handlers.
        BookingHubClient bookingHubClient = this.hubClient;
        if (bookingHubClient != null) {
            HubConnection currentConnection = bookingHubClient != null ? bookingHubClient.hubConnection : null;
            // When the client already has a hubConnection, this pass neither connects nor
            // registers handlers.
            if (currentConnection == null) {
                if (bookingHubClient != null) {
                    bookingHubClient.connect();
                }
                BookingHubClient bookingHubClient2 = this.hubClient;
                if (bookingHubClient2 != null) {
                    HubConnection bookedConnection = bookingHubClient2.hubConnection;
                    if (bookedConnection != null) {
                        // The four handlers are HubEventHandler objects on the same client, told
                        // apart by index: 0 for scheduleBookingBooked and 2 for
                        // scheduleBookingCanceled (String payloads), 1 for onConnectedAsync
                        // (JsonObject), and 3 for scheduleBookingError (String).
                        bookedConnection.on("scheduleBookingBooked", new HubEventHandler(bookingHubClient2, 0), String.class);
                        HubConnection connectedConnection = bookingHubClient2.hubConnection;
                        if (connectedConnection != null) {
                            connectedConnection.on("onConnectedAsync", new HubEventHandler(bookingHubClient2, 1), JsonObject.class);
                        }
                        HubConnection canceledConnection = bookingHubClient2.hubConnection;
                        if (canceledConnection != null) {
                            canceledConnection.on("scheduleBookingCanceled", new HubEventHandler(bookingHubClient2, 2), String.class);
                        }
                        HubConnection errorConnection = bookingHubClient2.hubConnection;
                        if (errorConnection != null) {
                            errorConnection.on("scheduleBookingError", new HubEventHandler(bookingHubClient2, 3), String.class);
                        }
                    }
                }
            }
            return;
        }
        Context context = this.context;
        // The hub URL joins the environment's book_backend string with the environment_numeration
        // resource, formatted with the centre id.
        String url = Padder.join(BookingComposables.getEnvironmentString(context, R.string.book_backend), context.getResources().getString(R.string.environment_numeration, this.centersRepository.getCenterId()));
        String token = this.loginRepository.loginPreferences.getAccessToken();
        Intrinsics.checkNotNullParameter(url, "url");
        // The client is created once per process: a later call, even with another centre or token,
        // reuses the first instance and its URL.
        if (BookingHubClient.instance == null) {
            BookingHubClient.instance = new BookingHubClient(url, token);
        }
        BookingHubClient sharedClient = BookingHubClient.instance;
        this.hubClient = sharedClient;
        if (sharedClient != null) {
            // The model that connected most recently becomes the listener and replaces any earlier
            // one.
            sharedClient.listener = this;
        }
        // When permissions is null or getCanBook is false, the client is attached but not
        // connected here.
        if (this.permissions != null && this.permissions.getCanBook()) {
            // hubClient was just set, so this call takes the first branch and returns without
            // recursing again.
            connectHub();
        }
    }

    /**
     * The member picked a numbered seat of the class: it is kept for the booking, and the booking
     * actions turn on when the class's state allows booking (a numbered-seat class waits for a seat
     * or a place before it can be booked).
     */
    public final void notifyPlace(int seat) {
        this.seatNumber = Integer.valueOf(seat);
        publishSelectedPlace();
    }

    /** The member picked a place of the class's map, by the place's id; as for a numbered seat. */
    public final void notifyPlace(String placeId) {
        this.selectedPlace = placeId;
        publishSelectedPlace();
    }

    /**
     * Both notifyPlace overloads end here. With a seat or place now set, state 1 passes even for
     * numbered seats, and every other field is copied from the current resumeState value.
     */
    private void publishSelectedPlace() {
        int state = this.schedule.getState();
        // The states in which the constructor lets the member book.
        boolean stateAllowsBooking = state == 1 || state == 3 || state == 12 || (state >= 14 && state <= 18);
        BookingDetailsUiState current = (BookingDetailsUiState) this.resumeState.getValue();
        this.resumeState.setValue(new BookingDetailsUiState(current.schedule, current.listGuest, current.guestBooked, stateAllowsBooking, current.bookingPlaceMap, current.bookingMapNumbered, current.bookingAssistantsList, 0));
    }

    public final void reloadSchedules() {
        // BookingDetailsLoader is launched without publishing an event first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingDetailsLoader(this, null));
    }

    public final void handleBookingException(BookingException bookingException) {
        // This runs on every call, whether or not cancelled is set: the flag is raised, and any
        // running timer is stopped and dropped.
        this.bookingErrorReceived = true;
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        if (this.cancelled) {
            BookingDetailsUiEvent bookingDetailsUiEvent;
            if (bookingException != null) {
                String message;
                // The listed codes reuse the events of the default branch. Even codes 1120 to 1130
                // get the fee-only event, odd codes 1121 to 1131 get the fee-plus-credits event,
                // and 7033 gets the credits-only event. Example: 1125 is odd, so it gets the
                // fee-plus-credits event with its message.
                switch (bookingException.getCode()) {
                    case 1120:
                    case 1122:
                    case 1124:
                    case 1126:
                    case 1128:
                    case 1130:
                        // getMsg is used only when getMessage is null; every branch repeats this
                        // fallback.
                        if ((message = bookingException.getMessage()) == null) {
                            message = bookingException.getMsg();
                        }
                        bookingDetailsUiEvent = new BookingDetailsUiEvent(false, null, false, false, true, false, false, false, message, null, null, null, null, null, 16111);
                        break;
                    case 1121:
                    case 1123:
                    case 1125:
                    case 1127:
                    case 1129:
                    case 1131:
                        if ((message = bookingException.getMessage()) == null) {
                            message = bookingException.getMsg();
                        }
                        bookingDetailsUiEvent = new BookingDetailsUiEvent(false, null, false, true, false, false, false, false, message, null, null, null, null, null, 16119);
                        break;
                    case 7033:
                        if ((message = bookingException.getMessage()) == null) {
                            message = bookingException.getMsg();
                        }
                        bookingDetailsUiEvent = new BookingDetailsUiEvent(false, null, false, false, false, true, false, false, message, null, null, null, null, null, 16095);
                        break;
                    default:
                        // Any other code is sorted by the actions it carries: fee and credits,
                        // credits only, fee only, or neither.
                        if (bookingException.getActionFee() != null && bookingException.getActionCredits() != null) {
                            if ((message = bookingException.getMessage()) == null) {
                                message = bookingException.getMsg();
                            }
                            bookingDetailsUiEvent = new BookingDetailsUiEvent(false, null, false, true, false, false, false, false, message, null, null, null, null, null, 16119);
                        } else if (bookingException.getActionCredits() != null) {
                            if ((message = bookingException.getMessage()) == null) {
                                message = bookingException.getMsg();
                            }
                            bookingDetailsUiEvent = new BookingDetailsUiEvent(false, null, false, false, false, true, false, false, message, null, null, null, null, null, 16095);
                        } else if (bookingException.getActionFee() != null) {
                            if ((message = bookingException.getMessage()) == null) {
                                message = bookingException.getMsg();
                            }
                            bookingDetailsUiEvent = new BookingDetailsUiEvent(false, null, false, false, true, false, false, false, message, null, null, null, null, null, 16111);
                        } else {
                            if ((message = bookingException.getMessage()) == null) {
                                message = bookingException.getMsg();
                            }
                            // With neither action, the event sets the same flag as the
                            // null-exception event and the connection-failure event, but it
                            // carries the exception's message.
                            bookingDetailsUiEvent = new BookingDetailsUiEvent(false, null, false, false, false, false, false, true, message, null, null, null, null, null, 15999);
                        }
                        break;
                }
            } else {
                // A null exception gets the same event without a message.
                bookingDetailsUiEvent = new BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, null, null, null, null, null, 15999);
            }
            this.uiState.setValue(bookingDetailsUiEvent);
        }
    }

    /** The class the screen shows (the booking sheets read its id, name, price and credits). */
    public final Schedule getActivityDetail() {
        return this.schedule;
    }

    /** The centre's booking permissions for the shown class (waiting list options among them). */
    public final BookingPermissions getBookingPermissions() {
        return this.permissions;
    }

    @Override
    protected void onCleared() {
        // This model detaches only if it is still the listener, since a later model may have taken
        // over the shared client. The client itself is not closed here.
        super.onCleared();
        BookingHubClient sharedClient = this.hubClient;
        if (sharedClient != null && sharedClient.listener == this) {
            sharedClient.listener = null;
        }
        this.hubClient = null;
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable,
     * checked or not, is thrown as it is. The declared return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
