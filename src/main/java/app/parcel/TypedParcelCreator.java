/*
 * Rebuilds objects of thirty types from a Parcel, and the kind given to the constructor fixes
 * which single type one instance handles. Every kind except the binder holder takes the same path.
 * readObjectHeader yields the position where the object stops, then a loop reads one int tag per
 * field, masks its low 16 bits to get the field id, and hands the full tag to a BookingComposables
 * reader or to skipField. Fields may arrive in any order: a repeated id overwrites the earlier
 * value, and an absent id leaves the local's starting value. After the loop, validateParcelEnd
 * runs and the object is built from the locals, with nested objects read by passing another type's
 * CREATOR to readParcelable or the array readers.
 */
package app.parcel;

import app.connection.ConnectionResult;
import app.connection.FeatureInfo;
import app.connection.ServiceConfig;

import app.holder.BinderHolder;
import app.holder.IntentHolder;

import fitnessdata.AppIdentifier;
import fitnessdata.DataSourceInfo;
import fitnessdata.DataUpdate;
import fitnessdata.DeviceDescriptor;
import fitnessdata.OptionalValue;
import fitnessdata.SessionData;
import fitnessdata.ValueParams;

import app.request.AccountRequest;
import app.request.ClientSettings;
import app.request.ResolveRequest;
import app.request.ResponseBundle;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.RawDataSet;

import java.util.ArrayList;

import app.booking.ui4.BookingComposables;

// Parcelable.Creator for several parcelable types; the kind passed to the
// constructor selects the type.
//   createFromParcel(Parcel parcel): Reads one object, walks its
//       16-bit-tagged fields, skips unknown ids via skipField, and returns it.
//   newArray(int size): Allocates an array of the parcelable type.
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Kind numbers run from 0 to 28 with no gaps, and both switch statements key on them. A new
     * type therefore needs a constant plus a matching case in newArray and in createFromParcel, or
     * it falls through to the OptionalValue default in both.
     */
    private static final int KIND_RESULT_WITH_BUNDLE   = 0;
    private static final int KIND_SIGN_IN_CONFIGURATION = 1;
    private static final int KIND_GOOGLE_SIGN_IN_ACCOUNT = 2;
    private static final int KIND_GOOGLE_SIGN_IN_OPTIONS = 3;
    private static final int KIND_SIGN_IN_ACCOUNT      = 4;
    private static final int KIND_INTENT_HOLDER        = 5;
    private static final int KIND_BINDER_HOLDER        = 6;
    private static final int KIND_SCOPE                = 7;
    private static final int KIND_STATUS               = 8;
    private static final int KIND_ACCOUNT_REQUEST      = 9;
    private static final int KIND_RESOLVE_REQUEST      = 10;
    private static final int KIND_RESPONSE_BUNDLE      = 11;
    private static final int KIND_CLIENT_SETTINGS      = 12;
    private static final int KIND_WAKE_LOCK_EVENT      = 13;
    private static final int KIND_CONNECTION_RESULT    = 14;
    private static final int KIND_FEATURE_INFO         = 15;
    private static final int KIND_SERVICE_CONFIG       = 16;
    private static final int KIND_RAW_DATA_POINT       = 17;
    private static final int KIND_RAW_DATA_SET         = 18;
    private static final int KIND_SESSION_DATA         = 19;
    private static final int KIND_DATA_UPDATE          = 20;
    private static final int KIND_VALUE_PARAMS         = 21;
    private static final int KIND_APP_IDENTIFIER       = 22;
    private static final int KIND_BUCKET               = 23;
    private static final int KIND_DATA_POINT           = 24;
    private static final int KIND_DATA_SET             = 25;
    private static final int KIND_DATA_SOURCE_INFO     = 26;
    private static final int KIND_DATA_TYPE            = 27;
    /**
     * OptionalValue has no constant of its own. Any kind outside 0 to 28, such as 29 or -1,
     * reaches it through the default branches.
     */
    private static final int KIND_DEVICE_DESCRIPTOR    = 28;

    /**
     * Set once at construction and never changed, so one instance always decodes the same type and
     * allocates arrays of that same type.
     */
    public final int kind;

    /**
     * Any int is accepted and nothing checks its range, so an unknown kind behaves as the
     * OptionalValue kind.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Chooses the element type with the same kind numbers as createFromParcel, so the two switches
     * must stay aligned. If a creator built one type but allocated arrays of another, storing its
     * objects into those arrays would fail with an ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            // Cases are listed in kind order from 0 to 28, so each line can be checked against the
            // constant of the same number.
            case KIND_RESULT_WITH_BUNDLE:    return new ResultWithBundle[size];
            case KIND_SIGN_IN_CONFIGURATION: return new SignInConfiguration[size];
            case KIND_GOOGLE_SIGN_IN_ACCOUNT:return new GoogleSignInAccount[size];
            case KIND_GOOGLE_SIGN_IN_OPTIONS:return new GoogleSignInOptions[size];
            case KIND_SIGN_IN_ACCOUNT:       return new SignInAccount[size];
            case KIND_INTENT_HOLDER:         return new IntentHolder[size];
            case KIND_BINDER_HOLDER:         return new BinderHolder[size];
            case KIND_SCOPE:                 return new Scope[size];
            case KIND_STATUS:                return new Status[size];
            case KIND_ACCOUNT_REQUEST:       return new AccountRequest[size];
            case KIND_RESOLVE_REQUEST:       return new ResolveRequest[size];
            case KIND_RESPONSE_BUNDLE:       return new ResponseBundle[size];
            case KIND_CLIENT_SETTINGS:       return new ClientSettings[size];
            case KIND_WAKE_LOCK_EVENT:       return new WakeLockEvent[size];
            case KIND_CONNECTION_RESULT:     return new ConnectionResult[size];
            case KIND_FEATURE_INFO:          return new FeatureInfo[size];
            case KIND_SERVICE_CONFIG:        return new ServiceConfig[size];
            case KIND_RAW_DATA_POINT:        return new RawDataPoint[size];
            case KIND_RAW_DATA_SET:          return new RawDataSet[size];
            case KIND_SESSION_DATA:          return new SessionData[size];
            case KIND_DATA_UPDATE:           return new DataUpdate[size];
            case KIND_VALUE_PARAMS:          return new ValueParams[size];
            case KIND_APP_IDENTIFIER:        return new AppIdentifier[size];
            case KIND_BUCKET:                return new Bucket[size];
            case KIND_DATA_POINT:            return new DataPoint[size];
            case KIND_DATA_SET:              return new DataSet[size];
            case KIND_DATA_SOURCE_INFO:      return new DataSourceInfo[size];
            case KIND_DATA_TYPE:             return new DataType[size];
            case KIND_DEVICE_DESCRIPTOR:     return new DeviceDescriptor[size];
            // Mirrors the default branch of createFromParcel, so kinds outside 0 to 28 get
            // OptionalValue arrays.
            default:                         return new OptionalValue[size];
        }
    }

    /**
     * The parcel's cursor must sit at the start of one object. On return it has moved past that
     * object, because each branch loops until dataPosition reaches the end returned by
     * readObjectHeader. Each branch holds its fields in locals with starting values (0, false,
     * null, or the values noted below) and builds the object only after every field has been read.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // One self-contained case per kind, each ending in a return, so no type's reading falls
        // through into another's.
        switch (kind) {
            case KIND_RESULT_WITH_BUNDLE: {
                // readObjectHeader must be the first read: its result marks where this object
                // stops, and both the loop bound and the final check use it.
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                Bundle bundle = null;
                // id and code start at 0 and bundle at null; the object gets these values for any
                // id that never appears in the parcel.
                int code = 0;
                int id = 0;
                // Reading stops at cabinEnd rather than at the end of the parcel, so data after
                // this object, such as the next item of an enclosing list, is left for the caller.
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    // The low 16 bits give the field id, so a tag of 0x00080003 selects id 3. The
                    // whole tag, not just the id, goes to each reader, so whatever the upper half
                    // holds still reaches it.
                    switch (0xffff & tag) {
                        case 1: id = BookingComposables.readIntField(parcel, tag); break;
                        case 2: code = BookingComposables.readIntField(parcel, tag); break;
                        case 3: bundle = BookingComposables.readBundle(parcel, tag); break;
                        // Unknown ids go to skipField instead of being rejected, so a parcel
                        // carrying extra fields still decodes. Without this call the cursor would
                        // stay inside the field, and the next readInt would take field data as a
                        // tag.
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                // Runs after the loop and before the constructor, so an object is built only once
                // the end check against cabinEnd has returned.
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                // Argument order follows ids 1, 2 and 3.
                return new ResultWithBundle(id, code, bundle);
            }

            // Only ids 2 and 5 are kept; ids 1, 3, 4 and any others pass through skipField.
            case KIND_SIGN_IN_CONFIGURATION: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                String tag_V2 = null;
                GoogleSignInOptions signInOpts_V2 = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 2: tag_V2 = BookingComposables.readString(parcel, tag); break;
                        // The nested options object is decoded as one field of this object by
                        // handing GoogleSignInOptions.CREATOR to readParcelable.
                        case 5: signInOpts_V2 = BookingComposables.readParcelable(parcel, tag, GoogleSignInOptions.CREATOR); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new SignInConfiguration(tag_V2, signInOpts_V2);
            }

            // The constructor's argument order matches field ids 1 to 12 exactly, even though the
            // locals below are declared in a different order. Keep that id-to-argument mapping
            // when adding a field.
            case KIND_GOOGLE_SIGN_IN_ACCOUNT: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                long expirationSecs = 0L;
                String idToken = null;
                String obfuscatedId = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String accessToken = null;
                ArrayList<Scope> grantedScopes = null;
                String givenName = null;
                String familyName = null;
                int versionCode = 0;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: versionCode = BookingComposables.readIntField(parcel, tag); break;
                        case 2: idToken = BookingComposables.readString(parcel, tag); break;
                        case 3: email = BookingComposables.readString(parcel, tag); break;
                        case 4: displayName = BookingComposables.readString(parcel, tag); break;
                        case 5: familyName = BookingComposables.readString(parcel, tag); break;
                        case 6: photoUrl = BookingComposables.readParcelable(parcel, tag, Uri.CREATOR); break;
                        case 7: serverAuthCode = BookingComposables.readString(parcel, tag); break;
                        // The only long field of this type; it stays 0 when id 8 is absent.
                        case 8: expirationSecs = BookingComposables.readLongField(parcel, tag); break;
                        case 9: obfuscatedId = BookingComposables.readString(parcel, tag); break;
                        // Stays null, not an empty list, when id 10 is absent.
                        case 10: grantedScopes = BookingComposables.readTypedArrayList(parcel, tag, Scope.CREATOR); break;
                        case 11: accessToken = BookingComposables.readString(parcel, tag); break;
                        case 12: givenName = BookingComposables.readString(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new GoogleSignInAccount(versionCode, idToken, email, displayName,
                        familyName, photoUrl, serverAuthCode, expirationSecs, obfuscatedId,
                        grantedScopes, accessToken, givenName);
            }

            // Ids 1 to 10 map to constructor arguments in id order, and the three flags at ids 4,
            // 5 and 6 start as false when absent.
            case KIND_GOOGLE_SIGN_IN_OPTIONS: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                ArrayList<Scope> scopes = null;
                Account account = null;
                boolean forceRefreshIdToken = false;
                boolean serverAuthRequested = false;
                boolean idTokenRequested = false;
                String emailRequested = null;
                String idTokenServerClientId = null;
                ArrayList<ResultWithBundle> extensions = null;
                String hostedDomain = null;
                int versionCode = 0;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: versionCode = BookingComposables.readIntField(parcel, tag); break;
                        case 2: scopes = BookingComposables.readTypedArrayList(parcel, tag, Scope.CREATOR); break;
                        case 3: account = BookingComposables.readParcelable(parcel, tag, Account.CREATOR); break;
                        case 4: forceRefreshIdToken = BookingComposables.readOptionalBoolean(parcel, tag); break;
                        case 5: idTokenRequested = BookingComposables.readOptionalBoolean(parcel, tag); break;
                        case 6: serverAuthRequested = BookingComposables.readOptionalBoolean(parcel, tag); break;
                        case 7: emailRequested = BookingComposables.readString(parcel, tag); break;
                        case 8: idTokenServerClientId = BookingComposables.readString(parcel, tag); break;
                        // Extension items are decoded with ResultWithBundle.CREATOR, the same type
                        // this class builds for kind 0.
                        case 9: extensions = BookingComposables.readTypedArrayList(parcel, tag, ResultWithBundle.CREATOR); break;
                        case 10: hostedDomain = BookingComposables.readString(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                // The extension list passes through GoogleSignInOptions.d before it reaches the
                // constructor; every other field goes in exactly as read.
                return new GoogleSignInOptions(versionCode, scopes, account,
                        forceRefreshIdToken, idTokenRequested, serverAuthRequested,
                        emailRequested, idTokenServerClientId,
                        GoogleSignInOptions.d(extensions), hostedDomain);
            }

            // Unlike most kinds, email and userId start as empty strings rather than null. The
            // object is built with a no-argument constructor and then filled one field at a time.
            case KIND_SIGN_IN_ACCOUNT: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                String email = "";
                String userId = "";
                GoogleSignInAccount acct = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 4: email = BookingComposables.readString(parcel, tag); break;
                        case 7: acct = BookingComposables.readParcelable(parcel, tag, GoogleSignInAccount.CREATOR); break;
                        case 8: userId = BookingComposables.readString(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                SignInAccount result = new SignInAccount();
                result.z = acct;
                // Each string goes through checkNotEmpty before it is stored. The check runs even
                // when its id never appeared, in which case the field reaches it with its starting
                // value.
                BookingComposables.checkNotEmpty(
                        "8.3 and 8.4 SDKs require non-null email", email);
                result.y = email;
                BookingComposables.checkNotEmpty(
                        "8.3 and 8.4 SDKs require non-null userId", userId);
                result.A = userId;
                return result;
            }

            // Holds a single field at id 1; any other id is skipped, and the intent stays null
            // when id 1 is absent.
            case KIND_INTENT_HOLDER: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: intent = BookingComposables.readParcelable(parcel, tag, Intent.CREATOR); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new IntentHolder(intent);
            }

            // No cabinEnd exists here, so no loop or end check runs. The writer must place exactly
            // one binder at this point, because any extra bytes would be left for the next read.
            case KIND_BINDER_HOLDER: {
                // No object header: read the binder token directly.
                IBinder binder = parcel.readStrongBinder();
                return new BinderHolder(binder);
            }

            // Two fields: a version at id 1 and a string at id 2, passed to the constructor in
            // that order.
            case KIND_SCOPE: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                int version = 0;
                String uri = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: version = BookingComposables.readIntField(parcel, tag); break;
                        case 2: uri = BookingComposables.readString(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new Scope(version, uri);
            }

            // The version sits at id 1000, far from the other ids, yet it is passed first. The
            // constructor then takes code, resolution and message, so id 3 comes before id 2.
            case KIND_STATUS: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                int statusCode = 0;
                String statusMessage = null;
                PendingIntent resolution = null;
                int version = 0;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: statusCode = BookingComposables.readIntField(parcel, tag); break;
                        case 2: statusMessage = BookingComposables.readString(parcel, tag); break;
                        case 3: resolution = BookingComposables.readParcelable(parcel, tag, PendingIntent.CREATOR); break;
                        case 1000: version = BookingComposables.readIntField(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new Status(version, statusCode, resolution, statusMessage);
            }

            // Ids 1 to 4 go to the constructor in id order; account and signInAccount stay null
            // when absent.
            case KIND_ACCOUNT_REQUEST: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                int version = 0;
                Account account = null;
                int resolvedCallingUid = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: version = BookingComposables.readIntField(parcel, tag); break;
                        case 2: account = BookingComposables.readParcelable(parcel, tag, Account.CREATOR); break;
                        case 3: resolvedCallingUid = BookingComposables.readIntField(parcel, tag); break;
                        case 4: signInAccount = BookingComposables.readParcelable(parcel, tag, GoogleSignInAccount.CREATOR); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new AccountRequest(version, account, resolvedCallingUid, signInAccount);
            }

            // The binder at id 2 comes through readOptionalBinder rather than readParcelable, and
            // the flags at ids 4 and 5 start as false.
            case KIND_RESOLVE_REQUEST: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                int version = 0;
                IBinder binder = null;
                ConnectionResult cr = null;
                boolean ownTokens = false;
                boolean reconnect = false;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: version = BookingComposables.readIntField(parcel, tag); break;
                        case 2: binder = BookingComposables.readOptionalBinder(parcel, tag); break;
                        case 3: cr = BookingComposables.readParcelable(parcel, tag, ConnectionResult.CREATOR); break;
                        case 4: ownTokens = BookingComposables.readOptionalBoolean(parcel, tag); break;
                        case 5: reconnect = BookingComposables.readOptionalBoolean(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new ResolveRequest(version, binder, cr, ownTokens, reconnect);
            }

            // Built with a no-argument constructor and its three fields set afterwards, unlike the
            // constructor call that most kinds use.
            case KIND_RESPONSE_BUNDLE: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                Bundle bundle = null;
                FeatureInfo[] features = null;
                int version = 0;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: bundle = BookingComposables.readBundle(parcel, tag); break;
                        // Stays null, not an empty array, when id 2 is absent.
                        case 2: features = BookingComposables.readTypedArray(parcel, tag, FeatureInfo.CREATOR); break;
                        case 3: version = BookingComposables.readIntField(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                ResponseBundle resp = new ResponseBundle();
                resp.bundle = bundle;
                resp.features = features;
                resp.version = version;
                return resp;
            }

            // Reads ids 1 to 8 and 10 to 13; id 9 has no case and is skipped. The two FeatureInfo
            // arrays at ids 10 and 11 are kept in separate locals and passed in that order.
            case KIND_CLIENT_SETTINGS: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                int version = 0;
                int gravityForX = 0;
                int gravityForY = 0;
                String realClientClassName = null;
                IBinder binder = null;
                Scope[] scopes = null;
                Bundle bundle = null;
                Account account = null;
                FeatureInfo[] featureInfos = null;
                FeatureInfo[] featureInfos2 = null;
                boolean useV1Protocol = false;
                int attributionTag = 0;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: version = BookingComposables.readIntField(parcel, tag); break;
                        case 2: gravityForX = BookingComposables.readIntField(parcel, tag); break;
                        case 3: gravityForY = BookingComposables.readIntField(parcel, tag); break;
                        case 4: realClientClassName = BookingComposables.readString(parcel, tag); break;
                        case 5: binder = BookingComposables.readOptionalBinder(parcel, tag); break;
                        case 6: scopes = BookingComposables.readTypedArray(parcel, tag, Scope.CREATOR); break;
                        case 7: bundle = BookingComposables.readBundle(parcel, tag); break;
                        case 8: account = BookingComposables.readParcelable(parcel, tag, Account.CREATOR); break;
                        case 10: featureInfos = BookingComposables.readTypedArray(parcel, tag, FeatureInfo.CREATOR); break;
                        case 11: featureInfos2 = BookingComposables.readTypedArray(parcel, tag, FeatureInfo.CREATOR); break;
                        case 12: useV1Protocol = BookingComposables.readOptionalBoolean(parcel, tag); break;
                        case 13: attributionTag = BookingComposables.readIntField(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                // Arguments follow id order with id 9 left out, so useV1Protocol and
                // attributionTag come last.
                return new ClientSettings(version, gravityForX, gravityForY,
                        realClientClassName, binder, scopes, bundle, account,
                        featureInfos, featureInfos2, useV1Protocol, attributionTag);
            }

            // Ids 3, 7 and 9 have no case and are skipped. The constructor order differs from id
            // order: for example, eventType from id 11 is the third argument.
            case KIND_WAKE_LOCK_EVENT: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                int version = 0;
                long timeMillis = 0L;
                int eventType = 0;
                String tag_V2 = null;
                int wakeLockType = 0;
                ArrayList<String> callingPackages = null;
                String eventKey = null;
                long elapsedRealtime = 0L;
                int callingPid = 0;
                String secondaryEventKey = null;
                String hostname = null;
                float secondaryValue = 0.0f;
                long timeout = 0L;
                String wakeLockId = null;
                boolean exemptFromBatterySaver = false;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: version = BookingComposables.readIntField(parcel, tag); break;
                        case 2: timeMillis = BookingComposables.readLongField(parcel, tag); break;
                        case 4: tag_V2 = BookingComposables.readString(parcel, tag); break;
                        case 5: wakeLockType = BookingComposables.readIntField(parcel, tag); break;
                        case 6: callingPackages = BookingComposables.readStringArrayList(parcel, tag); break;
                        case 8: elapsedRealtime = BookingComposables.readLongField(parcel, tag); break;
                        case 10: secondaryEventKey = BookingComposables.readString(parcel, tag); break;
                        case 11: eventType = BookingComposables.readIntField(parcel, tag); break;
                        case 12: eventKey = BookingComposables.readString(parcel, tag); break;
                        case 13: hostname = BookingComposables.readString(parcel, tag); break;
                        case 14: callingPid = BookingComposables.readIntField(parcel, tag); break;
                        // The float at id 15 has no reader helper. checkHeaderSize is given the
                        // tag and 4, the byte size of a float, and the float is then read straight
                        // from the parcel.
                        case 15:
                            BookingComposables.checkHeaderSize(parcel, tag, 4);
                            secondaryValue = parcel.readFloat();
                            break;
                        case 16: timeout = BookingComposables.readLongField(parcel, tag); break;
                        case 17: wakeLockId = BookingComposables.readString(parcel, tag); break;
                        case 18: exemptFromBatterySaver = BookingComposables.readOptionalBoolean(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                // exemptFromBatterySaver from id 18 is the last argument and stays false when that
                // id is absent.
                return new WakeLockEvent(version, timeMillis, eventType, tag_V2,
                        wakeLockType, callingPackages, eventKey, elapsedRealtime,
                        callingPid, secondaryEventKey, hostname, secondaryValue,
                        timeout, wakeLockId, exemptFromBatterySaver);
            }

            // Ids 1 to 4 map to constructor arguments in id order, unlike the Status kind, whose
            // version sits at id 1000 and whose message precedes the resolution.
            case KIND_CONNECTION_RESULT: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                int version = 0;
                int statusCode = 0;
                PendingIntent resolution = null;
                String statusMessage = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: version = BookingComposables.readIntField(parcel, tag); break;
                        case 2: statusCode = BookingComposables.readIntField(parcel, tag); break;
                        case 3: resolution = BookingComposables.readParcelable(parcel, tag, PendingIntent.CREATOR); break;
                        case 4: statusMessage = BookingComposables.readString(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new ConnectionResult(version, statusCode, resolution, statusMessage);
            }

            // Fields are read as name, version and a long, but the constructor takes the version
            // first.
            case KIND_FEATURE_INFO: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                String name = null;
                int version = 0;
                // Starts at -1 rather than 0, so a parcel without id 3 yields -1.
                long minFrameworkVersion = -1L;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: name = BookingComposables.readString(parcel, tag); break;
                        case 2: version = BookingComposables.readIntField(parcel, tag); break;
                        case 3: minFrameworkVersion = BookingComposables.readLongField(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new FeatureInfo(version, name, minFrameworkVersion);
            }

            // Ids 1 to 4 map to constructor arguments in id order; both flags start as false.
            case KIND_SERVICE_CONFIG: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                String packageName = null;
                IBinder binder = null;
                boolean embedVisibility = false;
                boolean isCrossProfile = false;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: packageName = BookingComposables.readString(parcel, tag); break;
                        case 2: binder = BookingComposables.readOptionalBinder(parcel, tag); break;
                        case 3: embedVisibility = BookingComposables.readOptionalBoolean(parcel, tag); break;
                        case 4: isCrossProfile = BookingComposables.readOptionalBoolean(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new ServiceConfig(packageName, binder, embedVisibility, isCrossProfile);
            }

            // Ids 1 to 6 go to the constructor in id order, and rawValues stays null when id 3 is
            // absent.
            case KIND_RAW_DATA_POINT: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                long timestampNanos = 0L;
                long startTimeNanos = 0L;
                ValueParams[] rawValues = null;
                int primaryField = 0;
                int dataSourceId = 0;
                long secondTimestamp = 0L;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: timestampNanos = BookingComposables.readLongField(parcel, tag); break;
                        case 2: startTimeNanos = BookingComposables.readLongField(parcel, tag); break;
                        case 3: rawValues = BookingComposables.readTypedArray(parcel, tag, ValueParams.CREATOR); break;
                        case 4: primaryField = BookingComposables.readIntField(parcel, tag); break;
                        case 5: dataSourceId = BookingComposables.readIntField(parcel, tag); break;
                        case 6: secondTimestamp = BookingComposables.readLongField(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new RawDataPoint(timestampNanos, startTimeNanos, rawValues,
                        primaryField, dataSourceId, secondTimestamp);
            }

            // Id 2 has no case and is skipped; only the int at id 1 and the list at id 3 are kept.
            case KIND_RAW_DATA_SET: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                int dataSourceId = 0;
                ArrayList<RawDataPoint> points = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: dataSourceId = BookingComposables.readIntField(parcel, tag); break;
                        case 3: points = BookingComposables.readTypedArrayList(parcel, tag, RawDataPoint.CREATOR); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new RawDataSet(dataSourceId, points);
            }

            // Id 6 has no case and is skipped. activityType comes from id 7 but is the sixth
            // argument, after the three strings.
            case KIND_SESSION_DATA: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                long startTimeMillis = 0L;
                long endTimeMillis = 0L;
                int activityType = 0;
                String name = null;
                String identifier = null;
                String description = null;
                AppIdentifier application = null;
                // Boxed so that an absent or empty id 9 can be told apart from a stored value of
                // 0.
                Long activeTimeMillis = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: startTimeMillis = BookingComposables.readLongField(parcel, tag); break;
                        case 2: endTimeMillis = BookingComposables.readLongField(parcel, tag); break;
                        case 3: name = BookingComposables.readString(parcel, tag); break;
                        case 4: identifier = BookingComposables.readString(parcel, tag); break;
                        case 5: description = BookingComposables.readString(parcel, tag); break;
                        case 7: activityType = BookingComposables.readIntField(parcel, tag); break;
                        case 8: application = BookingComposables.readParcelable(parcel, tag, AppIdentifier.CREATOR); break;
                        case 9: {
                            // An empty field means the value is absent.
                            int size = BookingComposables.readFieldSize(parcel, tag);
                            if (size == 0) {
                                activeTimeMillis = null;
                                break;
                            }
                            // A non-zero size is checked against 8, the byte size of a long,
                            // before the long is read directly from the parcel.
                            BookingComposables.checkFieldSize(parcel, size, 8);
                            activeTimeMillis = parcel.readLong();
                            break;
                        }
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new SessionData(startTimeMillis, endTimeMillis, name, identifier,
                        description, activityType, application, activeTimeMillis);
            }

            // Two nested objects, each decoded through its own type's CREATOR; either stays null
            // when its id is absent.
            case KIND_DATA_UPDATE: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                SessionData session = null;
                DataSet dataSet = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: session = BookingComposables.readParcelable(parcel, tag, SessionData.CREATOR); break;
                        case 2: dataSet = BookingComposables.readParcelable(parcel, tag, DataSet.CREATOR); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new DataUpdate(session, dataSet);
            }

            // Ids 1 to 8 each have a case. The constructor takes intValue, hasFlag and floatValue
            // in that order, while the float sits at id 3 and the flag at id 2.
            case KIND_VALUE_PARAMS: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                float floatValue = 0.0f;
                int intValue = 0;
                boolean hasFlag = false;
                String stringValue = null;
                int[] ints = null;
                float[] floats = null;
                byte[] bytes = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: intValue = BookingComposables.readIntField(parcel, tag); break;
                        case 2: hasFlag = BookingComposables.readOptionalBoolean(parcel, tag); break;
                        // Same fixed-size pattern as id 15 of the wake lock event: check the tag
                        // against 4, then read the float directly.
                        case 3:
                            BookingComposables.checkHeaderSize(parcel, tag, 4);
                            floatValue = parcel.readFloat();
                            break;
                        case 4: stringValue = BookingComposables.readString(parcel, tag); break;
                        case 5: bundle = BookingComposables.readBundle(parcel, tag); break;
                        case 6: {
                            // For array fields, the size is read first and the position just after
                            // it is saved, so the cursor can later be placed at the field's
                            // declared end.
                            int size = BookingComposables.readFieldSize(parcel, tag);
                            int position = parcel.dataPosition();
                            // A zero size marks an absent array. No jump is needed, because the
                            // cursor already sits at position plus 0.
                            if (size == 0) {
                                ints = null;
                                break;
                            }
                            // createIntArray reads a length and then that many ints; for example,
                            // a field of size 12 holding 5 and 7 is the length 2 followed by the
                            // two ints.
                            ints = parcel.createIntArray();
                            // Jumping to position plus size, instead of relying on where
                            // createIntArray left the cursor, makes the next tag read start
                            // exactly at the field's declared end; in the size-12 example the
                            // cursor lands at position plus 12.
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        case 7: {
                            int size = BookingComposables.readFieldSize(parcel, tag);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                floats = null;
                                break;
                            }
                            // Same size, read and jump steps as id 6, here for a float array.
                            floats = parcel.createFloatArray();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        case 8: {
                            int size = BookingComposables.readFieldSize(parcel, tag);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                bytes = null;
                                break;
                            }
                            // Same steps again for a byte array; the jump to position plus size
                            // also moves past any bytes of the field that createByteArray leaves
                            // unread.
                            bytes = parcel.createByteArray();
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new ValueParams(intValue, hasFlag, floatValue, stringValue, bundle, ints, floats, bytes);
            }

            // Only id 1, a package-name string, is kept; any other id is skipped.
            case KIND_APP_IDENTIFIER: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                String packageName = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: packageName = BookingComposables.readString(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new AppIdentifier(packageName);
            }

            // Ids 1 to 6 go to the constructor in id order; dataSets stays null when id 5 is
            // absent.
            case KIND_BUCKET: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                long startTimeMillis = 0L;
                long endTimeMillis = 0L;
                SessionData session = null;
                int type = 0;
                ArrayList<DataSet> dataSets = null;
                int activity = 0;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: startTimeMillis = BookingComposables.readLongField(parcel, tag); break;
                        case 2: endTimeMillis = BookingComposables.readLongField(parcel, tag); break;
                        case 3: session = BookingComposables.readParcelable(parcel, tag, SessionData.CREATOR); break;
                        case 4: type = BookingComposables.readIntField(parcel, tag); break;
                        case 5: dataSets = BookingComposables.readTypedArrayList(parcel, tag, DataSet.CREATOR); break;
                        case 6: activity = BookingComposables.readIntField(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new Bucket(startTimeMillis, endTimeMillis, session, type, dataSets, activity);
            }

            // Id 2 has no case and is skipped. dataSource from id 1 is passed first and
            // timestampNanos from id 7 last.
            case KIND_DATA_POINT: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                long startTimeNanos = 0L;
                long endTimeNanos = 0L;
                ValueParams[] values = null;
                DataSourceInfo dataSource = null;
                DataSourceInfo originalDataSource = null;
                long timestampNanos = 0L;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: dataSource = BookingComposables.readParcelable(parcel, tag, DataSourceInfo.CREATOR); break;
                        case 3: startTimeNanos = BookingComposables.readLongField(parcel, tag); break;
                        case 4: endTimeNanos = BookingComposables.readLongField(parcel, tag); break;
                        case 5: values = BookingComposables.readTypedArray(parcel, tag, ValueParams.CREATOR); break;
                        case 6: originalDataSource = BookingComposables.readParcelable(parcel, tag, DataSourceInfo.CREATOR); break;
                        case 7: timestampNanos = BookingComposables.readLongField(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new DataPoint(dataSource, startTimeNanos, endTimeNanos, values,
                        originalDataSource, timestampNanos);
            }

            // points starts as an empty list and is handed to readList, so it is never null even
            // when id 3 is absent, whereas hints stays null without id 4.
            case KIND_DATA_SET: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                int version = 0;
                DataSourceInfo dataSource = null;
                ArrayList<DataPoint> points = new ArrayList<>();
                ArrayList<DataSourceInfo> hints = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        // The version sits at id 1000, as in the Status kind, and is the first
                        // constructor argument.
                        case 1000: version = BookingComposables.readIntField(parcel, tag); break;
                        case 1: dataSource = BookingComposables.readParcelable(parcel, tag, DataSourceInfo.CREATOR); break;
                        // Unlike the other list fields, readList receives the existing list and
                        // this class's class loader rather than a CREATOR, and its result is not
                        // assigned.
                        case 3: BookingComposables.readList(parcel, tag, points, TypedParcelCreator.class.getClassLoader()); break;
                        case 4: hints = BookingComposables.readTypedArrayList(parcel, tag, DataSourceInfo.CREATOR); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new DataSet(version, dataSource, points, hints);
            }

            // Id 2 has no case and is skipped; the other ids go to the constructor in id order.
            case KIND_DATA_SOURCE_INFO: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                DataType type = null;
                int streamIdentifier = 0;
                DeviceDescriptor device = null;
                AppIdentifier app = null;
                String intentReceiverComponent = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: type = BookingComposables.readParcelable(parcel, tag, DataType.CREATOR); break;
                        case 3: streamIdentifier = BookingComposables.readIntField(parcel, tag); break;
                        case 4: device = BookingComposables.readParcelable(parcel, tag, DeviceDescriptor.CREATOR); break;
                        case 5: app = BookingComposables.readParcelable(parcel, tag, AppIdentifier.CREATOR); break;
                        case 6: intentReceiverComponent = BookingComposables.readString(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new DataSourceInfo(type, streamIdentifier, device, app, intentReceiverComponent);
            }

            // The fields list comes from id 2 but is passed last, after the two strings from ids 3
            // and 4.
            case KIND_DATA_TYPE: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                String name = null;
                String intentAction = null;
                String intentReceiverComponent = null;
                ArrayList<OptionalValue> fields = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: name = BookingComposables.readString(parcel, tag); break;
                        case 2: fields = BookingComposables.readTypedArrayList(parcel, tag, OptionalValue.CREATOR); break;
                        case 3: intentAction = BookingComposables.readString(parcel, tag); break;
                        case 4: intentReceiverComponent = BookingComposables.readString(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new DataType(name, intentAction, intentReceiverComponent, fields);
            }

            // Id 3 has no case and is skipped; the remaining ids go to the constructor in id
            // order.
            case KIND_DEVICE_DESCRIPTOR: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                String manufacturer = null;
                String model = null;
                String softwareVersion = null;
                int deviceType = 0;
                int endpointId = 0;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: manufacturer = BookingComposables.readString(parcel, tag); break;
                        case 2: model = BookingComposables.readString(parcel, tag); break;
                        case 4: softwareVersion = BookingComposables.readString(parcel, tag); break;
                        case 5: deviceType = BookingComposables.readIntField(parcel, tag); break;
                        case 6: endpointId = BookingComposables.readIntField(parcel, tag); break;
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new DeviceDescriptor(manufacturer, model, softwareVersion, deviceType, endpointId);
            }

            // Decodes OptionalValue, and does so for every kind outside 0 to 28.
            default: {
                int cabinEnd = BookingComposables.readObjectHeader(parcel);
                String name = null;
                int format = 0;
                // A boxed Boolean gives three states: null when id 3 is absent or empty, and
                // otherwise true or false.
                Boolean optional = null;
                while (parcel.dataPosition() < cabinEnd) {
                    int tag = parcel.readInt();
                    switch (0xffff & tag) {
                        case 1: name = BookingComposables.readString(parcel, tag); break;
                        case 2: format = BookingComposables.readIntField(parcel, tag); break;
                        case 3: {
                            // An empty field means the value is absent.
                            int size = BookingComposables.readFieldSize(parcel, tag);
                            if (size == 0) {
                                optional = null;
                                break;
                            }
                            // A non-empty field is checked against 4, the byte size of an int. The
                            // int is then read, and any non-zero value such as 1 or -1 becomes
                            // true, while 0 becomes false.
                            BookingComposables.checkFieldSize(parcel, size, 4);
                            optional = parcel.readInt() != 0;
                            break;
                        }
                        default: BookingComposables.skipField(parcel, tag);
                    }
                }
                BookingComposables.validateParcelEnd(parcel, cabinEnd);
                return new OptionalValue(name, format, optional);
            }
        }
    }
}
