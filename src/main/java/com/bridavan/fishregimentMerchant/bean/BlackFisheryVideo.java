package com.bridavan.fishregimentMerchant.bean;

/**
 * A store video of a black-pit store; black_video_list answers with the same record as
 * FisheryVideo.
 */
public class BlackFisheryVideo extends FisheryVideo {
}
