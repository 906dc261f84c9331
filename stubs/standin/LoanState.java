// Stand-in for the loan SDK's gateway and the app's loan market: what the server knows about loan
// orders, their bills and repayments, the verification codes it sent and the market's products, in
// memory. LoanEndpoints answers from it; tests read and change it through the public methods.
package standin;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LoanState {
    /** An offer the user has not applied for yet (the loan page's order_no). */
    public static final String OFFERED = "offered";
    public static final String APPLYING = "applying";
    public static final String REPAYING = "repaying";
    public static final String REPAID = "repaid";
    public static final String FAILED = "failed";

    /** repay/progress statuses (the SDK's RefundInfo.RefundStatus labels). */
    static final String PAY_WAIT = "wait";
    static final String PAY_SUCCESS = "success";

    private static LoanState instance = new LoanState();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One loan order, from the offer through its bill. Amounts are in yuan. */
    static final class Order {
        final String orderNo;
        final String title;
        final int minAmount;
        final int maxAmount;
        final List<Integer> periodOptions;
        /** Interest per period, in hundredths of a percent of the amount. */
        final int rateBasisPoints;
        int amount;
        int periods;
        String status = OFFERED;
        LocalDate appliedOn;
        String billNo;
        final List<Installment> installments = new ArrayList<>();

        Order(String orderNo, String title, int minAmount, int maxAmount, int amount, List<Integer> periodOptions) {
            this.orderNo = orderNo;
            this.title = title;
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
            this.amount = amount;
            this.periodOptions = periodOptions;
            this.periods = periodOptions.get(periodOptions.size() - 1);
            this.rateBasisPoints = 100;
        }
    }

    /** One period of a bill, amounts in fen. */
    static final class Installment {
        final int term;
        final long principal;
        final long interest;
        final LocalDate dueDate;
        boolean paid;

        Installment(int term, long principal, long interest, LocalDate dueDate) {
            this.term = term;
            this.principal = principal;
            this.interest = interest;
            this.dueDate = dueDate;
        }

        long due() {
            return principal + interest;
        }
    }

    /** A repayment (pay_bill_no) of one period of a bill. */
    static final class Payment {
        final String payBillNo;
        final String billNo;
        final int term;
        final long amount;
        String status = PAY_WAIT;
        int pollsLeft;
        LocalDate paidOn;

        Payment(String payBillNo, String billNo, int term, long amount, int pollsLeft) {
            this.payBillNo = payBillNo;
            this.billNo = billNo;
            this.term = term;
            this.amount = amount;
            this.pollsLeft = pollsLeft;
        }
    }

    /** A loan-market product (the app's model.LoanMarket). */
    static final class Product {
        final String number;
        final String name;
        final int minAmount;
        final int maxAmount;
        final boolean limited;

        Product(String number, String name, int minAmount, int maxAmount, boolean limited) {
            this.number = number;
            this.name = name;
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
            this.limited = limited;
        }
    }

    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Payment> payments = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Product> products = new ArrayList<>();
    private final List<String> visits = new ArrayList<>();
    private int settleAfterPolls = 1;
    private int serial;

    private LoanState() {
    }

    /** The state the endpoints answer from. */
    public static synchronized LoanState get() {
        return instance;
    }

    /** Forgets every order, payment, code, product and visit (a fresh server). */
    public static synchronized LoanState reset() {
        instance = new LoanState();
        return instance;
    }

    /**
     * Offers a loan under orderNo: amounts from minAmount to maxAmount in steps of 100, amount
     * pre-filled, repaid in one of periodOptions monthly periods (the last one pre-selected).
     */
    public synchronized void offer(String orderNo, String title, int minAmount, int maxAmount, int amount,
                                   Integer... periodOptions) {
        List<Integer> options = new ArrayList<>();
        Collections.addAll(options, periodOptions);
        orders.put(orderNo, new Order(orderNo, title, minAmount, maxAmount, amount, options));
    }

    /** An order's status (OFFERED, APPLYING, REPAYING, REPAID, FAILED), null for none. */
    public synchronized String status(String orderNo) {
        Order order = orders.get(orderNo);
        return order == null ? null : order.status;
    }

    /** Amount and period count an order was applied for, e.g. "5000/12". */
    public synchronized String terms(String orderNo) {
        Order order = orders.get(orderNo);
        return order == null ? null : order.amount + "/" + order.periods;
    }

    /** The offer as loan/confirm leaves it: applied for today with its amount and periods. */
    public synchronized void apply(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null || !OFFERED.equals(order.status)) {
            throw new IllegalStateException("not offered: " + orderNo);
        }
        choose(order, order.amount, order.periods, true);
    }

    /**
     * The review's outcome for an order that is applying: approved, it is lent and gets a bill of
     * monthly periods from today; refused, it fails.
     */
    public synchronized void review(String orderNo, boolean approved) {
        Order order = orders.get(orderNo);
        if (order == null || !APPLYING.equals(order.status)) {
            throw new IllegalStateException("not applying: " + orderNo);
        }
        if (!approved) {
            order.status = FAILED;
            return;
        }
        order.status = REPAYING;
        order.billNo = "B" + orderNo;
        order.installments.addAll(plan(order, order.amount, order.periods));
    }

    /**
     * Equal principal per period (the last takes the remainder) plus the order's interest on the
     * whole amount each period, due monthly from today.
     */
    static List<Installment> plan(Order order, int amount, int periods) {
        List<Installment> plan = new ArrayList<>();
        long total = amount * 100L;
        long each = total / periods;
        LocalDate start = LocalDate.now();
        for (int term = 1; term <= periods; term++) {
            long principal = term == periods ? total - each * (periods - 1) : each;
            long interest = total * order.rateBasisPoints / 10000;
            plan.add(new Installment(term, principal, interest, start.plusMonths(term)));
        }
        return plan;
    }

    /** How many periods of an order's bill are paid. */
    public synchronized int paidTerms(String orderNo) {
        int paid = 0;
        for (Installment installment : orders.get(orderNo).installments) {
            paid += installment.paid ? 1 : 0;
        }
        return paid;
    }

    /** The bill of an order once it is lent (null before). */
    public synchronized String billNo(String orderNo) {
        Order order = orders.get(orderNo);
        return order == null ? null : order.billNo;
    }

    /** A repayment of one period of a lent order, as repay/confirm makes it; returns pay_bill_no. */
    public synchronized String pay(String orderNo, int term) {
        Order order = orders.get(orderNo);
        if (order == null || order.billNo == null) {
            throw new IllegalStateException("not lent: " + orderNo);
        }
        return pay(order, order.installments.get(term - 1)).payBillNo;
    }

    /** The last verification code sent for an order ("loan") or a bill ("repay"), null for none. */
    public synchronized String sentCode(String purpose, String number) {
        return codes.get(purpose + ":" + number);
    }

    /** Adds a loan-market product (lqqx/index-v2's daily recommendation, loan/detail's picks). */
    public synchronized void addProduct(String number, String name, int minAmount, int maxAmount, boolean limited) {
        products.add(new Product(number, name, minAmount, maxAmount, limited));
    }

    /** Product numbers confirmed through visit-confirm (app or SDK), in order. */
    public synchronized List<String> visits() {
        return new ArrayList<>(visits);
    }

    // ---- used by LoanEndpoints

    synchronized Order order(String orderNo) {
        return orderNo == null ? null : orders.get(orderNo);
    }

    synchronized List<Order> orders(String status) {
        List<Order> result = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.status.equals(status)) {
                result.add(order);
            }
        }
        return result;
    }

    synchronized Order orderOfBill(String billNo) {
        for (Order order : orders.values()) {
            if (billNo != null && billNo.equals(order.billNo)) {
                return order;
            }
        }
        return null;
    }

    /** The amount and period count last chosen (trial) or applied for (confirm) on an offer. */
    synchronized void choose(Order order, int amount, int periods, boolean apply) {
        order.amount = amount;
        order.periods = periods;
        if (apply) {
            order.status = APPLYING;
            order.appliedOn = LocalDate.now();
        }
    }

    /** Sends (remembers) a new six-digit code. */
    synchronized String sendCode(String purpose, String number) {
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        codes.put(purpose + ":" + number, code);
        return code;
    }

    /** True and the code used up when it is the one sent last. */
    synchronized boolean useCode(String purpose, String number, String code) {
        String sent = codes.get(purpose + ":" + number);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        codes.remove(purpose + ":" + number);
        return true;
    }

    synchronized Payment pay(Order order, Installment installment) {
        serial++;
        Payment payment = new Payment("P" + order.billNo + "-" + serial, order.billNo, installment.term,
                installment.due(), settleAfterPolls);
        payments.add(payment);
        return payment;
    }

    /** The payment asked for, or the bill's latest when no pay_bill_no is given. */
    synchronized Payment payment(String billNo, String payBillNo) {
        Payment found = null;
        for (Payment payment : payments) {
            if (payment.billNo.equals(billNo) && (payBillNo == null || payment.payBillNo.equals(payBillNo))) {
                found = payment;
            }
        }
        return found;
    }

    /** One progress answer: a waiting payment settles once its polls are used up. */
    synchronized void poll(Payment payment) {
        if (PAY_WAIT.equals(payment.status)) {
            if (payment.pollsLeft > 0) {
                payment.pollsLeft--;
                return;
            }
            payment.status = PAY_SUCCESS;
            payment.paidOn = LocalDate.now();
            Order order = orderOfBill(payment.billNo);
            boolean allPaid = true;
            for (Installment installment : order.installments) {
                if (installment.term == payment.term) {
                    installment.paid = true;
                }
                allPaid &= installment.paid;
            }
            if (allPaid) {
                order.status = REPAID;
            }
        }
    }

    synchronized List<Payment> payments() {
        return new ArrayList<>(payments);
    }

    synchronized List<Product> products() {
        return new ArrayList<>(products);
    }

    synchronized Product product(String number) {
        for (Product product : products) {
            if (product.number.equals(number)) {
                return product;
            }
        }
        return null;
    }

    synchronized void visit(String number) {
        visits.add(number);
    }
}
