/*
 * Declares one method that publishes an event, named by an int, with any params.
 */
package cn.uc.gamesdk.even;

public interface IEventPublisher {

	void publish(int event, Object... params);
}
