/*
 * Passes a visitor with the event id and parameters to BaseReceiver.visit; for each receiver the
 * visitor is called with, it runs scanSubscriber on that receiver unless hasScaned is already
 * true, then calls handle.
 */
package cn.uc.gamesdk.even;

public class EventPublisher implements IEventPublisher {
	
	public static EventPublisher instance(){
		return Holder.INSTANCE;
	}
	
	/**
	 * The nested class is initialized on the first instance() call, which is when the single
	 * instance is created.
	 */
	private static class Holder {
		private static EventPublisher INSTANCE = new EventPublisher();
	}

	@Override
	public void publish(int event, Object... params) {
		BaseReceiver.visit(mVisitor, event, params);
	}

	private BaseReceiver.Visitor<BaseReceiver> mVisitor = new BaseReceiver.Visitor<BaseReceiver>() {

		@Override
		public void visit(final BaseReceiver caller, final int event, final Object... params) {
			dispatch(caller, event, params);
		}

		public void dispatch(final BaseReceiver caller, final int event, final Object... params) {
			if (!caller.hasScaned())
				caller.scanSubscriber(caller);
			caller.handle(event, params);
		}
	};
}
