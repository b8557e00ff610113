// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): the error a failed call reports to its listener.
package com.twilio.util;

public final class ErrorInfo {
    private final ErrorReason reason;
    private final int status;
    private final int code;
    private final String message;

    public ErrorInfo(ErrorReason reason, int status, int code, String message) {
        this.reason = reason;
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public ErrorInfo(ErrorReason reason, String message) {
        this(reason, 0, 0, message);
    }

    public ErrorReason getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return reason.getDescription();
    }

    @Override
    public String toString() {
        return "ErrorInfo(reason=" + reason + ", status=" + status + ", code=" + code + ", message=" + message + ")";
    }
}
