/*
 * Wraps one Firebase messaging client event in a holder whose field is set once, at construction.
 */
package messaging.event;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

/**
 * Holds a {@link MessagingClientEvent}.
 */
public final class MessagingEventHolder {
  public final MessagingClientEvent event;

  public MessagingEventHolder(MessagingClientEvent event) {
    this.event = event;
  }
}
