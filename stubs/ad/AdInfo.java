// Stand-in for the tanx exposer SDK's ad description (ad.AdInfo), handed through app.monitor unread.
package ad;

public class AdInfo {
}
