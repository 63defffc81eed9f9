package com.bridavan.fishregimentMerchant.bean;

/**
 * A withdrawal of a black-pit store; the same record as Withdraw.
 */
public class BlackWithdraw extends Withdraw {
}
